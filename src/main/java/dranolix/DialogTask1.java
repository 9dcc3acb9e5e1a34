package dranolix;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;

/** Registers the connector in the shared set, then runs a dialog operation on the peer with the connector's handle value. */
public final class DialogTask1 implements Runnable {
    public final DialogServiceConnector peer;
    public final DialogServiceConnector connector;
    public DialogTask1(DialogServiceConnector peer, DialogServiceConnector connector) {
        this.peer = peer; this.connector = connector;
    }
    @Override
    public final void run() {
        // The connector is added to the shared set before its handle is read or the native call
        // runs.
        DialogServiceConnector.O_4.add(connector);
        long cs = connector.O_5.getValue();
        // A failing result code is turned into an exception by throwIfFail.
        com.microsoft.cognitiveservices.speech.util.Contracts.throwIfFail(DialogServiceConnector.O0(peer, cs));
    }
}
