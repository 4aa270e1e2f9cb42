/*
 * Stand-in for LitePal's LitePalSupport: the base of the app's stored models. save() writes the model
 * as a row of its class's table (see org.litepal.LitePal): inserted the first time, updated after.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** The row id once saved, 0 before. */
    private transient long baseObjId;

    public boolean save() {
        return LitePal.save(this);
    }

    /** Used by org.litepal.LitePal. */
    public long getBaseObjId() {
        return baseObjId;
    }

    /** Used by org.litepal.LitePal. */
    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }
}
