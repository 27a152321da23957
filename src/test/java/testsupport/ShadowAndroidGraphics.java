// The GPU's stand-in for Robolectric: libGDX's AndroidGraphics without a GPU.
package testsupport;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Registered for every Robolectric test in robolectric.properties. EGL is native and loads outside
 * Robolectric's sandbox, so the OpenGL ES 2.0 check can't run; and no GL thread ever draws, so
 * destroy() must not wait for a frame.
 */
@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    protected void destroy() {
    }
}
