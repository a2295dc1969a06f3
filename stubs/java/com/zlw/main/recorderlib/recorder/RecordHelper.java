// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): recorder states.
package com.zlw.main.recorderlib.recorder;

/** Holder of the recorder state enum. */
public class RecordHelper {
    /** Lifecycle of one recording. */
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP
    }
}
