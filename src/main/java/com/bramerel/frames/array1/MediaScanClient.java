/*
 * Asks the media scanner to index one saved file. The constructor stores the file's absolute path
 * and connects, onMediaScannerConnected requests the scan, and onScanCompleted disconnects.
 * connect returns at once, so the scan starts only when the service reports that it is connected.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String path;
    private String mimeType;
    final Frame_Main main;

    public MediaScanClient(Frame_Main frame_Main, Context context, File file, String str) {
        this.main = frame_Main;
        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public void onMediaScannerConnected() {
        this.connection.scanFile(this.path, this.mimeType);
    }

    public void onScanCompleted(String str, Uri uri) {
        // Disconnects after the single file is scanned, so each instance serves one scan.
        this.connection.disconnect();
    }
}
