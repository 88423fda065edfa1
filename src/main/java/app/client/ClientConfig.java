package app.client;

import com.google.android.gms.internal.ads.ap;

/** The client settings; its flags reader gives each flag's default value. */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Flags c = new Flags();

    public static final class Flags {
        /**
         * No override is looked up here, so every flag reads as its a field.
         */
        public Object a(ap flag) {
            return flag.a;
        }
    }
}
