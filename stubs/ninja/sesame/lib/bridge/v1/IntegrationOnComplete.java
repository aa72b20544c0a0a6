// Stand-in for Sesame's ninja.sesame.lib.bridge.v1.IntegrationOnComplete (Sesame launcher bridge library, not on Maven Central).
package ninja.sesame.lib.bridge.v1;

/** Handed to SesameFrontend.setIntegrationState; no caller calls into it. */
public interface IntegrationOnComplete {
}
