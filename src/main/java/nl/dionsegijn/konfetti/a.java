/*
 * Lookup table that turns a Shape constant's ordinal into a switch label: CIRCLE becomes 1, RECT
 * becomes 2, and any other shape stays 0.
 */
package nl.dionsegijn.konfetti;

/**
 * Maps shape ordinals to switch case labels.
 */
public final class a {
    public static final int[] $SwitchMap$nl$dionsegijn$konfetti$models$Shape = new int[nl.dionsegijn.konfetti.models.Shape.values().length];

    static {
        $SwitchMap$nl$dionsegijn$konfetti$models$Shape[nl.dionsegijn.konfetti.models.Shape.CIRCLE.ordinal()] = 1;
        $SwitchMap$nl$dionsegijn$konfetti$models$Shape[nl.dionsegijn.konfetti.models.Shape.RECT.ordinal()] = 2;
    }
}
