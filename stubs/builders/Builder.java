// Stands in for Firebase Installations' builder of an installation entry (kind 14).
package builders;

import installations.InstallationData;
import installations.RegistrationStatus;

public final class Builder {
    public final int kind;
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public Long tokenCreationEpochInSecs;
    public Long expiresInSecs;
    public String fisError;

    public Builder(int kind) {
        this.kind = kind;
    }

    public Builder setStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
        return this;
    }

    public InstallationData build() {
        String missing = status == null ? " registrationStatus" : "";
        if (expiresInSecs == null) {
            missing += " expiresInSecs";
        }
        if (tokenCreationEpochInSecs == null) {
            missing += " tokenCreationEpochInSecs";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new InstallationData(fid, status, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError);
    }
}
