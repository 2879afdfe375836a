/*
 * Holds the MediaRecorder and the output File of one audio recording; both fields are public and
 * mutable.
 */
package ai.chat;

import android.media.MediaRecorder;

import java.io.File;

public final class AudioRecorderSession {
    public MediaRecorder recorder;
    public File outputFile;
}
