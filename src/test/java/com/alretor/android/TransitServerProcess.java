package com.alretor.android;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The stand-in transit server (stubs/server) in a process of its own, on a copy of its data
 * directory that a test may change. The build's hosts file and trust store point the app's host
 * name at it.
 */
public final class TransitServerProcess {

    public final Path dataDir;
    private final Process process;

    private TransitServerProcess(Path dataDir, Process process) {
        this.dataDir = dataDir;
        this.process = process;
    }

    public static TransitServerProcess start() throws IOException {
        Path dataDir = Files.createTempDirectory("transit-data");
        Path source = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dataDir.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String serverDir = System.getProperty("server.dir", "target/server");
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("server.classes", "target/classes"),
                "server.TransitServer", dataDir.toString(), serverDir + File.separator + "server.p12")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.equals("ready")) {
            // waits for the server to listen
        }
        if (line == null) {
            throw new IOException("the transit server did not start");
        }
        return new TransitServerProcess(dataDir, process);
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
