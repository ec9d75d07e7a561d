/*
 * Immutable value holding a token string plus its expiration and creation timestamps. equals and
 * hashCode compare all three parts, and toString prints them under the label
 * "InstallationTokenResult".
 */
package unnamed;

public final class InstallationToken {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final long tokenCreationTimestamp;

   public InstallationToken(long tokenExpiration, long tokenCreation, String token) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpiration;
      this.tokenCreationTimestamp = tokenCreation;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      InstallationToken that;
      if (other == this) {
         result = true;
      } else if (other instanceof InstallationToken) {
         that = (InstallationToken)other;
         String otherToken = that.token;
         // The token is compared with equals on this instance's token, so a null token here throws
         // NullPointerException rather than returning false.
         if (!this.token.equals(otherToken) || this.tokenExpirationTimestamp != that.tokenExpirationTimestamp || this.tokenCreationTimestamp != that.tokenCreationTimestamp) {
            result = false;
         } else {
            result = true;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash mixes the parts with the multiplier 1000003 and XOR. Each long is folded to an
      // int by XORing its high 32 bits into its low 32; for example, 0x100000002 folds to 3.
      int hash = 1000003 ^ this.token.hashCode();
      long timestamp = this.tokenExpirationTimestamp;
      int combined = (hash * 1000003 ^ (int)(timestamp ^ timestamp >>> 32)) * 1000003;
      timestamp = this.tokenCreationTimestamp;
      return (int)(timestamp ^ timestamp >>> 32) ^ combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
      builder = builder.append(this.token);
      builder = builder.append(", tokenExpirationTimestamp=");
      long timestamp = this.tokenExpirationTimestamp;
      builder = builder.append(timestamp);
      builder = builder.append(", tokenCreationTimestamp=");
      timestamp = this.tokenCreationTimestamp;
      return IdUtils.appendAndClose(builder, timestamp, "}");
   }
}
