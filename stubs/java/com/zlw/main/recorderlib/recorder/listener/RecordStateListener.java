// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): callback for state changes and errors.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

/** Main-thread callback: state changes and errors. */
public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
