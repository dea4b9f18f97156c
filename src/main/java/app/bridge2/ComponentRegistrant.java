package app.bridge2;

/** A Firebase component registrar's factory as ProtoRegistry names it: the component made from its container. */
public interface ComponentRegistrant {
    /**
     * Returns Object, so each caller casts the component to the type it expects.
     */
    Object getComponents(q6.f_2 container);
}
