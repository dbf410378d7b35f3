/*
 * Keeps a NodeConfig and creates a NodeImpl for each context and scope, passing itself along; the
 * name and parent arguments go unused.
 */
package unnamed;

public final class NodeFactory2 implements NodeRenderer {
    public final NodeConfig config;

    public NodeFactory2(String name, NodeConfig nodeConfig) {
        this.config = nodeConfig;
    }

    @Override
    public final Node create(NodeContext nodeContext, NodeParent nodeParent, NodeScope nodeScope) {
        return new NodeImpl(nodeContext, nodeScope, this);
    }
}
