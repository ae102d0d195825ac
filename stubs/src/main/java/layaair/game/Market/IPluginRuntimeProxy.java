// Stand-in for the LayaAir engine (not served): what the host hands the engine about itself. The
// stand-in engine asks nothing of it.
package layaair.game.Market;

public interface IPluginRuntimeProxy {
}
