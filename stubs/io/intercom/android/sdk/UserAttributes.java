// Stand-in for the Intercom SDK's user attributes (see Intercom.java): a name, a sign-up date and custom
// attributes collected into a map.
package io.intercom.android.sdk;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserAttributes {
    private final Map<String, Object> values;

    private UserAttributes(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> toMap() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final Map<String, Object> custom = new HashMap<>();

        public Builder withName(String name) {
            values.put("name", name);
            return this;
        }

        public Builder withSignedUpAt(Date signedUpAt) {
            values.put("signed_up_at", signedUpAt == null ? null : signedUpAt.getTime() / 1000);
            return this;
        }

        public Builder withCustomAttribute(String key, Object attribute) {
            // Any value is kept; the Intercom SDK accepts only strings, numbers, booleans and
            // dates and drops other values.
            custom.put(key, attribute);
            return this;
        }

        public UserAttributes build() {
            Map<String, Object> result = new HashMap<>(values);
            result.put("custom_attributes", new HashMap<>(custom));
            return new UserAttributes(result);
        }
    }
}
