package app.ai;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Holds the MediaRecorder and the file it records to.
 */
public final class RecorderHolder {
    /**
     * Both fields are null until assigned. Nothing here ties the two together or guards access to
     * them.
     */
    public MediaRecorder recorder;
    public File outputFile;
}
