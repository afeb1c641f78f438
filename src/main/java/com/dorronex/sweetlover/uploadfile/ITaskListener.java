package com.dorronex.sweetlover.uploadfile;

/**
 * Hears how an upload goes.
 */
public interface ITaskListener {

    /**
     * Bytes sent so far of the whole request body.
     */
    public void onProgressChanged(long totalLength, long currentLength);

    /**
     * @param action the task id
     * @param responseCode the HTTP status, or HttpPostFile.RESULT_FAILED when no answer came
     * @param response the response body (byte[]), null when none
     */
    public void OnTaskFinished(int action, int responseCode, Object response) throws Exception;
}
