/*
 * Raw Factory that returns the same stored value on every create call; getObject uses it.
 */
package app.remoteconfig;

    public final class ConstantFactory implements ConfigLoader.Factory {
        private final Object value;

        public ConstantFactory(Object value) {
            this.value = value;
        }

        @Override
        public final Object create() {
            return value;
        }
    }
