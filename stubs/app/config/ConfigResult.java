// Stand-in for a Remote Config step's result (com.google.firebase.remoteconfig.internal,
// firebase-config): the config container a step completes with. Nothing reads its members here.
package app.config;

public final class ConfigResult {
}
