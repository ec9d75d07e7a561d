/*
 * Completes a token task. A failure sets the task's exception, and a status-4 result that the
 * checker finds unexpired becomes an InstallationToken result. Any other result returns false
 * without touching the task.
 */
package unnamed;

public final class TokenResultHandler implements TaskListener {
   public final ExpiryChecker checker;
   public final TaskCompletionSource2 callback;

   public TokenResultHandler(ExpiryChecker tokenExpirationValidator, TaskCompletionSource2 continuationCompletedSource) {
      this.checker = tokenExpirationValidator;
      this.callback = continuationCompletedSource;
   }

   @Override
   public final boolean onFailure(Exception exception) {
      this.callback.trySetException(exception);
      return true;
   }

   @Override
   public final boolean onResult(TokenEvent tokenResult) {
      if (tokenResult.status == 4 && !this.checker.isExpired(tokenResult)) {
         String token = tokenResult.token;
         // A status-4 result without a token throws instead of completing the task.
         if (token == null) {
            throw new NullPointerException("Null token");
         } else {
            InstallationToken installationTokenResult = new InstallationToken(tokenResult.expiresIn, tokenResult.issuedAt, token);
            this.callback.setResult(installationTokenResult);
            return true;
         }
      } else {
         return false;
      }
   }
}
