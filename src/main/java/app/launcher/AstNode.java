/*
 * Holds one syntax-tree node, a token plus its child nodes, and renders it as JSON text. Lombok's
 * @Data supplies getters, equals and hashCode for the two final fields.
 */
package app.launcher;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

@Data
public final class AstNode {
    private final List<AstNode> parameters;
    private final Environment3 token;

    public AstNode(Environment3 environment3, AstNode... nodes) {
        this.token = environment3;
        // Arrays.asList wraps the varargs array as a fixed-size list. Passing no nodes gives an
        // empty list, which makes the node a leaf.
        List<AstNode> list = Arrays.asList(nodes);
        this.parameters = list;
    }

    /**
     * A leaf emits only type and value. Otherwise each child is mapped through ToJsonFunction and
     * the results are joined with commas inside a children array, for example a node with two
     * leaves gives {"type":..,"value":..,"children":[leaf1,leaf2]}.
     */
    public String toJson() {
        if (this.parameters.isEmpty()) {
            Environment3.TokenType type = this.token.getType();
            String value = this.token.getValue();
            return "{\"type\":\"" + type + "\",\"value\":\"" + value + "\"}";
        }
        String str = (String) this.parameters.stream().map(new ToJsonFunction()).collect(Collectors.joining(","));
        Environment3.TokenType type2 = this.token.getType();
        String value2 = this.token.getValue();
        StringBuilder sb = new StringBuilder("{\"type\":\"");
        sb.append(type2);
        sb.append("\",\"value\":\"");
        sb.append(value2);
        sb.append("\",\"children\":[");
        StringBuilder sb2 = new StringBuilder(sb.toString());
        sb2.append(str);
        sb2.append("]}");
        String sb3 = sb2.toString();
        return sb3;
    }

    @Override
    public String toString() {
        return "ASTNode(parameters=" + getParameters() + ", token=" + getToken() + ")";
    }
}
