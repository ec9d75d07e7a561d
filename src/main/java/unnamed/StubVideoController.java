/*
 * Video controller with no video behind it. All eleven playback queries and commands throw
 * RemoteException, so callers must handle that exception. Only the lifecycle listener works, and
 * it is stored and read under lock.
 */
package unnamed;

import android.os.RemoteException;

public final class StubVideoController extends VideoControllerBase {
    public final Object lock = new Object();
    /**
     * Volatile and also guarded by lock, so a listener set on one thread is seen by
     * getVideoLifecycleListener on another.
     */
    public volatile VideoLifecycleListener lifecycleListener;

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean mute) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setVideoLifecycleListener(VideoLifecycleListener listener) {
        // Both the setter and the getter synchronize on the same lock object, so a read never
        // overlaps a write.
        synchronized (this.lock) {
            this.lifecycleListener = listener;
        }
    }

    @Override
    public final VideoLifecycleListener getVideoLifecycleListener() {
        VideoLifecycleListener videoLifecycleListener;
        synchronized (this.lock) {
            videoLifecycleListener = this.lifecycleListener;
        }
        return videoLifecycleListener;
    }
}
