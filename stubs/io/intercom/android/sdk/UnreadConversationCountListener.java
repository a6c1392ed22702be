// Stand-in for the Intercom SDK's unread count callback (see Intercom.java).
package io.intercom.android.sdk;

public interface UnreadConversationCountListener {
    void onCountUpdate(int conversationCount);
}
