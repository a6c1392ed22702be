package nl.dionsegijn.konfetti;

/**
 * Maps shape ordinals to switch case labels.
 */
public final class a {
    public static final int[] $SwitchMap$nl$dionsegijn$konfetti$f$c = new int[nl.dionsegijn.konfetti.f.c.values().length];

    static {
        // Switch labels start at 1. Constants not listed stay 0 and fall to a switch's default
        // branch.
        $SwitchMap$nl$dionsegijn$konfetti$f$c[nl.dionsegijn.konfetti.f.c.CIRCLE.ordinal()] = 1;
        $SwitchMap$nl$dionsegijn$konfetti$f$c[nl.dionsegijn.konfetti.f.c.RECT.ordinal()] = 2;
    }
}
