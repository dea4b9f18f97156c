package sdk.pendo.io.actions;

/**
 * A command a guide runs (Pendo's guide actions). No file of the tree shows its fields.
 */
public class PendoCommand {
}
