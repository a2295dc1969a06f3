// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): output format and folder of recordings.
package com.zlw.main.recorderlib.recorder;

/** Recording settings. */
public class RecordConfig {
    /** File formats; each maps to a MediaRecorder container/encoder pair. */
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.WAV;
    /**
     * Null until changeRecordDir sets it, so start() then reports onError; the library has a
     * default folder.
     */
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}
