// Stand-in for the ZBar barcode scanner's ZBarScannerView: an empty FrameLayout with no camera
// and no native decoder. startCamera/stopCamera only record whether the camera would be running;
// onCodeRead(String) stands for the decoder reading a code and hands its text to the
// ResultHandler, as the real view does on the main thread.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /** Stand-in only: whether startCamera was called and stopCamera not since. */
    public boolean isCameraStarted() {
        return cameraStarted;
    }

    /**
     * Stand-in only, for the decoder reading a code: with the camera started and a handler set,
     * gives the handler a Result holding contents and returns true; otherwise nothing is read and
     * it returns false. Call it on the main thread.
     */
    public boolean onCodeRead(String contents) {
        if (!cameraStarted || resultHandler == null) {
            return false;
        }
        Result result = new Result();
        result.setContents(contents);
        resultHandler.handleResult(result);
        return true;
    }
}
