// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): callback for the finished recording file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Main-thread callback: the finished recording file. */
public interface RecordResultListener {
    void onResult(File result);
}
