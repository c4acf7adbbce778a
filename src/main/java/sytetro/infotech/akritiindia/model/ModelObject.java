/*
 * Enum that ties each constant to an Android drawable resource id.
 */
package sytetro.infotech.akritiindia.model;

import sytetro.infotech.akritiindia.R;

public enum ModelObject {

    /**
     * Both constants point at the same drawable, so getDrawableResId returns one id for either.
     */
    RED(R.drawable.ic_security_authentication),
    BLUE(R.drawable.ic_security_authentication);

    private int mDrawableResId;

    ModelObject(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

}
