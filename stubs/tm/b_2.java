// Stands in for Tink's AesCtrHmacAeadKey under its shrunk name (PAL repackages Tink): its parameters, key bytes and id.
package tm;

public final class b_2 {
    public final Object parameters;
    public final Object aesKeyBytes;
    public final Object hmacKeyBytes;
    public final Object idRequirement;

    public b_2(Object parameters, Object aesKeyBytes, Object hmacKeyBytes, Object idRequirement) {
        this.parameters = parameters;
        this.aesKeyBytes = aesKeyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.idRequirement = idRequirement;
    }
}
