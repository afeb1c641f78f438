package com.dorronex.sweetlover.uploadfile;

/**
 * One file of an upload: the local path and the form field it is sent as (HttpPostFile.IMAGE_NAME,
 * AUDIO_NAME or LOG_NAME).
 */
public class FileInfo {
    private String localPath;
    private String type;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FileInfo[" + type + ":" + localPath + "]";
    }
}
