/*
 * Runnable that adds connector to DialogServiceConnector.O_4, reads a long from connector.O_5,
 * then calls DialogServiceConnector.Oo0o with peer and that long, handing the result to
 * Contracts.throwIfFail.
 */
package dranolix;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;

public final class DialogTask8 implements Runnable {
    public final DialogServiceConnector peer;
    public final DialogServiceConnector connector;
    public DialogTask8(DialogServiceConnector peer, DialogServiceConnector connector) { this.peer = peer; this.connector = connector; }
    @Override
    public final void run() {
        // Placed before the call, so a failure there leaves the connector added.
        DialogServiceConnector.O_4.add(connector);
        long cs = connector.O_5.getValue();
        com.microsoft.cognitiveservices.speech.util.Contracts.throwIfFail(DialogServiceConnector.Oo0o(peer, cs));
    }
}
