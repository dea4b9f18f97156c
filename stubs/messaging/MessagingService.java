// Stands in for Firebase Messaging's intent service (outside code): the id of its last start.
package messaging;

public final class MessagingService {

    /** The start id of the service's last start command. */
    public static int lastStartId;

    private MessagingService() {}
}
