/*
 * After sign-out, disconnects the owner's client with a reason message that starts with the
 * client's runtime class name.
 */
package app.dispatch;

import api.LoggingFacade;

public final class SignOutDisconnectTask implements Runnable {

    public final SignOutListener owner;

    public SignOutDisconnectTask(SignOutListener theOwner) {
        owner = theOwner;
    }

    @Override
    public final void run() {
        LoggingFacade.Client logger = owner.connection.client;
        logger.disconnect(logger.getClass().getName() + " disconnecting because it was signed out.");
    }
}
