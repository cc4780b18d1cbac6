// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** Base of the models. Holds no state and no getters, so models serialize as their own fields. */
public class BaseModel {

    @SuppressWarnings("unchecked")
    public void save() {
        ((ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass())).save(this);
    }
}
