package app.signin;

/** Play services' PendingResultUtil.ResultConverter: what a finished result becomes in its task. */
public interface ResultConverter {
}
