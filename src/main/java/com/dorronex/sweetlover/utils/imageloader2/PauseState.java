package com.dorronex.sweetlover.utils.imageloader2;

// pstate: 0 running, 1 pause requested, 2 paused (a thread waits in hold)
public class PauseState
{
    private static final String TAG = "PauseState";
    private Integer     pstate = 0;
    private long        lastPauseTime;

    public long pause()
    {
        synchronized(this)
        {
            if (pstate == 0)
            {
                pstate = 1;
            }
            // The timestamp is refreshed on every call, even when a pause is already pending. Only
            // the caller holding the newest timestamp gets past the check in unpause().
            lastPauseTime = System.currentTimeMillis();
            return lastPauseTime;
        }
    }

    public synchronized boolean unpause(long ts)
    {
        // This read and the timestamp check below run under the lock.
        if (pstate == 0)
        {
            return false;
        }

        // only the last one may start to unpause
        if (ts < lastPauseTime)
        {
            return false;
        }

        synchronized(this)
        {
            if (pstate == 2)
            {
                // State 2 means a thread is blocked in hold(), so it has to be woken. State 1 only
                // needs to be cleared.
                pstate = 0;
                notifyAll();
            }
            else
            {
                pstate = 0;
            }
        }

        return true;
    }

    public void hold() throws InterruptedException
    {
        synchronized(this)
        {
            // Both a requested pause and an active pause block the caller until unpause() sets the
            // state back to 0.
            while (pstate != 0)
            {
                pstate = 2;
                this.wait();
            }
        }
    }
}
