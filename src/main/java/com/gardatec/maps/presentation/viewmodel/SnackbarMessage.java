/*
 * An immutable value holding one message id. equals and hashCode use only that int, so two
 * instances built with the same id are equal and hash alike.
 */
package com.gardatec.maps.presentation.viewmodel;

public final class SnackbarMessage {
   private final int messageId;

   public SnackbarMessage(int messageId) {
      this.messageId = messageId;
   }

   public final int getMessageId() {
      return this.messageId;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SnackbarMessage)) {
         return false;
      } else {
         SnackbarMessage message = (SnackbarMessage)other;
         return this.messageId == message.messageId;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.messageId);
   }

   public String toString() {
      // For id 7 this yields ShowSnackbar(messageId=7).
      return "ShowSnackbar(messageId=" + this.messageId + ")";
   }
}
