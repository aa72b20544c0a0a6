// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.SesameInitOnComplete (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
