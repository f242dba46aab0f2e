// Stand-in for Remote Config's ConfigFetchHandler.FetchResponse (firebase-config): what a fetch
// completes with. Nothing reads its members here.
package app.config;

public final class ConfigUpdate {
}
