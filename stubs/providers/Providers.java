package providers;

import org.robolectric.Robolectric;

/**
 * Registers the stand-ins for the phone's system content providers under their real authorities,
 * so that the app's ContentResolver calls reach them. Called by host.AppHost.start().
 */
public final class Providers {

    private Providers() {
    }

    public static void register() {
        Robolectric.setupContentProvider(SmsProviderStub.class, "sms");
        Robolectric.setupContentProvider(MmsProviderStub.class, "mms");
        Robolectric.setupContentProvider(MmsSmsProviderStub.class, "mms-sms");
        Robolectric.setupContentProvider(CallLogProviderStub.class, "call_log");
        Robolectric.setupContentProvider(ContactsProviderStub.class, "com.android.contacts");
        Robolectric.setupContentProvider(MediaProviderStub.class, "media");
    }
}
