// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    final Context context;

    FlowConfig(Builder builder) {
        context = builder.context.getApplicationContext();
    }

    /**
     * Only the context is kept; DBFlow's builder also takes database holders and database configs.
     */
    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
