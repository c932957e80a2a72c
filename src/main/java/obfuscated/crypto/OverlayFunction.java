package obfuscated.crypto;

import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.core.util.function.Function;

/**
 * Keeps the controller passed in; the reference is final.
 */
public final class OverlayFunction implements Function {
    public final OverlayControllerImpl controller;

    public OverlayFunction(OverlayControllerImpl controller) {
        this.controller = controller;
    }
}
