package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

import com.huawei.hmf.tasks.Task;

/** Stand-in for Huawei's SDK (stubs/): connect() connects, then tells the callbacks; disconnect() ends it. */
public class HuaweiApiClient {
    private final ConnectionCallbacks callbacks;
    private boolean connected;

    private HuaweiApiClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * This stub always connects, whereas the real client can fail, for instance without HMS Core.
     */
    public void connect(Activity activity) {
        Task.post(() -> {
            connected = true;
            callbacks.onConnected();
        });
    }

    public void disconnect() {
        connected = false;
    }

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(callbacks);
        }
    }
}
