/*
 * Decides once, when the class loads, whether the running Java platform can negotiate ALPN. It
 * then uses the standard SSLSocket and SSLParameters calls to offer protocols before the handshake
 * and to read the protocol the handshake picked after it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends Platform {
   /**
    * True when the specification version parses to 9 or more. If the version is absent or does not
    * parse, it is true only when SSLSocket has a getApplicationProtocol method.
    */
   public static final boolean alpnSupported;

   static {
      String version = System.getProperty("java.specification.version");
      Integer majorVersion;
      if (version != null) {
         majorVersion = IntParser.parseIntOrNull(version);
      } else {
         majorVersion = null;
      }

      boolean supported = true;
      if (majorVersion != null) {
         if (majorVersion.intValue() < 9) {
            supported = false;
         }
      } else {
         // Without a numeric version, the presence of the ALPN accessor on SSLSocket decides
         // support.
         try {
            SSLSocket.class.getMethod("getApplicationProtocol");
         } catch (NoSuchMethodException e) {
            supported = false;
         }
      }

      alpnSupported = supported;
   }

   @Override
   public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      SSLParameters sslParameters = sslSocket.getSSLParameters();
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = protocols.iterator();

      // HTTP_1_0 is dropped from the offer; for example, [HTTP_1_0, X] advertises only X's
      // protocolName.
      while (iterator.hasNext()) {
         Object protocol = iterator.next();
         if ((Protocol) protocol != Protocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }

      ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      for (Protocol protocol : (ArrayList<Protocol>) filtered) {
         names.add(protocol.protocolName);
      }

      // Changes to the SSLParameters object reach the socket only once it is passed back through
      // setSSLParameters.
      sslParameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
      sslSocket.setSSLParameters(sslParameters);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      try {
         String protocol = sslSocket.getApplicationProtocol();
         // A null or empty protocol both mean nothing was negotiated, so either returns null.
         if (!(protocol == null ? true : protocol.equals(""))) {
            return protocol;
         }
      } catch (UnsupportedOperationException e) {
         // the socket does not support ALPN
      }

      return null;
   }
}
