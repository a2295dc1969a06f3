// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): callback for waveform bytes while recording.
package com.zlw.main.recorderlib.recorder.listener;

/** Main-thread callback: waveform bytes while recording. */
public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
