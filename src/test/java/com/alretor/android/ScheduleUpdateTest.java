/*
 * Checks how a start refreshes the local schedule from a transit server running in its own
 * process. Each test gets a new server on a fresh copy of the data directory, so edits to
 * database.sql stay within that test. The app is restarted by pairing `AppDriver.reset` with
 * `AppDriver.start`. The "network" intent extra records whether that start reached the server.
 */
package com.alretor.android;

import com.alretor.android.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScheduleUpdateTest {

    private TransitServerProcess server;

    @Before
    public void setUp() throws IOException {
        server = TransitServerProcess.start();
    }

    @After
    public void tearDown() throws Exception {
        // The third test stops the server itself and sets the field to null, so it must not be
        // stopped twice.
        if (server != null) {
            server.stop();
        }
        AppDriver.reset();
    }

    @Test
    public void aStopRenamedOnTheServerShowsInTheNearMeListAfterTheNextStart() throws Exception {
        assertTrue(firstRow(AppDriver.start()).contains("| Main St & 6th St |"));
        renameMainSt();
        AppDriver.reset();

        assertTrue(firstRow(AppDriver.start()).contains("| Main St & Sixth St |"));
    }

    @Test
    public void aMissingDatabaseLeavesTheOldSchedule() throws Exception {
        renameMainSt();
        AppDriver.start();
        // The first start has already applied the rename. Deleting database.sql then checks that
        // the next start, which still reaches the server, keeps "Sixth St" rather than losing the
        // schedule.
        Files.delete(server.dataDir.resolve("database.sql"));
        AppDriver.reset();

        MainActivity main = AppDriver.start();
        // The default is false, so this passes only if the extra was set to true.
        assertTrue(main.getIntent().getBooleanExtra("network", false));
        assertTrue(firstRow(main).contains("| Main St & Sixth St |"));
    }

    @Test
    public void withTheServerStoppedLoaderTakesTheNoNetworkPathAndMainActivityStarts() throws Exception {
        assertTrue(AppDriver.start().getIntent().getBooleanExtra("network", false));
        server.stop();
        // Setting the field to null tells `tearDown` that the server is already stopped.
        server = null;
        AppDriver.reset();

        MainActivity main = AppDriver.start();
        // The default is true, so this passes only if the start set the extra to false explicitly.
        assertFalse(main.getIntent().getBooleanExtra("network", true));
        assertTrue(firstRow(main).contains("| Main St & 6th St |"));
    }

    private void renameMainSt() throws IOException {
        Path sql = server.dataDir.resolve("database.sql");
        // Only the quoted SQL literal is replaced. If that text is absent, the file is written
        // back unchanged and the later row assertion fails.
        Files.writeString(sql, Files.readString(sql).replace("'Main St & 6th St'", "'Main St & Sixth St'"));
    }

    private static String firstRow(MainActivity main) {
        return AppDriver.rows(main).get(0);
    }
}
