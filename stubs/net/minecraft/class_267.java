// Stand-in for Minecraft 1.20.1 ScoreboardPlayerScore (class_267): one player's score on one objective.
package net.minecraft;

public class class_267 {
    private int score;

    public int method_1126() {
        return score;
    }

    public void method_1128(int score) {
        this.score = score;
    }

    public void method_1130() {
        score++;
    }
}
