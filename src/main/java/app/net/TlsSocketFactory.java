/*
 * Wraps a default TLS SSLSocketFactory so that every socket it creates has its enabled protocols
 * narrowed to known TLS versions. Each createSocket overload delegates to the inner factory, then
 * passes the result through enableTlsProtocols before returning it; cipher-suite queries are
 * forwarded unchanged.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
  
  public final SSLSocketFactory sslFactory;
  
  public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext sslContext = SSLContext.getInstance("TLS");
    // Null key managers, trust managers and random source make the context fall back to the
    // platform defaults for each.
    sslContext.init(null, null, null);
    sslFactory = sslContext.getSocketFactory();
  }
  
  // Enables the TLS versions the socket supports, newest first.
  public static void enableTlsProtocols(Socket socket) {
    // A plain Socket is left untouched, since only SSLSocket carries protocol settings.
    if( socket != null && socket instanceof SSLSocket ) {
      SSLSocket sslSocket = (SSLSocket) socket;
      List<String> allTlsProtocols = Arrays.asList( sslSocket.getSupportedProtocols() );
      List<String> tlsProtocols = new ArrayList<>();
      // Only these four names can be enabled, in this order; e.g. supported {SSLv3, TLSv1,
      // TLSv1.2} yields {TLSv1.2, TLSv1}.
      if( allTlsProtocols.contains( "TLSv1.3" ) ) tlsProtocols.add( "TLSv1.3" );
      if( allTlsProtocols.contains( "TLSv1.2" ) ) tlsProtocols.add( "TLSv1.2" );
      if( allTlsProtocols.contains( "TLSv1.1" ) ) tlsProtocols.add( "TLSv1.1" );
      if( allTlsProtocols.contains( "TLSv1" ) ) tlsProtocols.add( "TLSv1" );
      // When none of the four is supported, the socket keeps its existing protocols instead of
      // getting an empty list.
      if( tlsProtocols.size() > 0 ) {
        sslSocket.setEnabledProtocols( tlsProtocols.toArray( new String[tlsProtocols.size()] ) );
      }
    }
  }
  
  @Override
  public final Socket createSocket( Socket socket, String host, int port, boolean autoClose ) throws IOException {
    // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
    // socket also closes the underlying one.
    Socket sslSocket = sslFactory.createSocket( socket, host, port, autoClose );
    enableTlsProtocols( sslSocket );
    return sslSocket;
  }
  
  @Override
  public final String[] getDefaultCipherSuites() {
    // enableTlsProtocols changes only protocols, so cipher suites are exactly those of the inner
    // factory.
    return sslFactory.getDefaultCipherSuites();
  }
  
  @Override
  public final String[] getSupportedCipherSuites() {
    return sslFactory.getSupportedCipherSuites();
  }
  
  @Override
  public final Socket createSocket( String host, int port ) throws IOException {
    Socket sslSocket = sslFactory.createSocket( host, port );
    enableTlsProtocols( sslSocket );
    return sslSocket;
  }
  
  @Override
  public final Socket createSocket( String host, int port, InetAddress localHost, int localPort
                                  ) throws IOException
  {
    Socket sslSocket = sslFactory.createSocket( host, port, localHost, localPort );
    enableTlsProtocols( sslSocket );
    return sslSocket;
  }
  
  @Override
  public final Socket createSocket( InetAddress host, int port ) throws IOException {
    Socket sslSocket = sslFactory.createSocket( host, port );
    enableTlsProtocols( sslSocket );
    return sslSocket;
  }
  
  @Override
  public final Socket createSocket( InetAddress address, int port, InetAddress localAddress, int localPort
                                  ) throws IOException
  {
    Socket sslSocket = sslFactory.createSocket( address, port, localAddress, localPort );
    enableTlsProtocols( sslSocket );
    return sslSocket;
  }
  
}
