// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): callback for sound level (0-100) while recording.
package com.zlw.main.recorderlib.recorder.listener;

/** Main-thread callback: sound level (0-100) while recording. */
public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
