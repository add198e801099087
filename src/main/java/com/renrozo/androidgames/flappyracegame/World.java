/*
 * Simulates one round of a race in which four birds fly through moving pipe columns, beside a
 * second scene where a player switches among three lanes while cones, goals, defenders and other
 * obstacles scroll past. World owns every actor and advances them in a fixed order on each update
 * call, then scores pipe columns, runs the collision checks and switches state to game over once
 * all four birds are dead. Input arrives through the static Values object: its per-color up flags
 * and its goUp/goDown requests are read every frame. Events go out through the WorldListener
 * callbacks. Pipes live in eight parallel lists whose entries at the same index form one column;
 * generateLevel builds four such columns and updatePipesandfish recycles them. The static score
 * and the static velocity fields set in generateLevel are shared by every World.
 */
package com.renrozo.androidgames.flappyracegame;

import com.renrozo.androidgames.framework.math.OverlapTester;
import com.renrozo.androidgames.framework.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {
    /**
     * Receives game events. In the update path, hit fires on each pipe, squirrel or vertical-limit
     * contact, kick fires on each ball created, and coin, jump and highJump fire from Bob's item
     * and platform checks.
     */
    public interface WorldListener {
        public void jump();

        public void highJump();

        public void hit();

        public void coin();

        public void allez();

        public void bienjoue();

        public void but();

        public void zombie();

        public void kick();

        public void goal();

        public void daccord();

        public void carton();

        public void non();

        public void jolie();

        public void paris();

        public void highscore();
    }

    /**
     * WORLD_WIDTH and WORLD_HEIGHT together bound the platform loop in generateLevel, which stops
     * once y reaches WORLD_HEIGHT - WORLD_WIDTH / 2 = 96.
     */
    public static final float WORLD_WIDTH = 8f;
    public static final float WORLD_HEIGHT = 100f;
    /**
     * The constructor sets state to WORLD_STATE_RUNNING and checkAlldead sets
     * WORLD_STATE_GAME_OVER. update keeps running its whole sequence whatever the state is.
     */
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;
    public static final int WORLD_STATE_DREAMING = 3;
    public static final Vector2 gravity = new Vector2(0, 0);


    /**
     * Every notification goes through this reference without a null check, so a null listener
     * throws NullPointerException at the first hit, kick or coin event.
     */
    public final WorldListener listener;
    public final Random rand;

    /**
     * There is one alive/score/medal triple per color. alive is 1 until a pipe or the vertical
     * limits kill that bird: the collision checks set it to 0 and only the constructor sets it
     * back to 1. score counts the columns passed while alive. medal records whether the bird was
     * alive at the most recent scoring pass (1) or not (0).
     */
    public int orangealive;
    public int orangescore;
    public int orangemedal;
    public int greenalive;
    public int greenscore;
    public int greenmedal;
    public int redalive;
    public int redscore;
    public int redmedal;
    public int bluealive;
    public int bluescore;
    public int bluemedal;
    /**
     * Input flags are static, so every World reads and writes the same object. Each color's up
     * flag chooses that bird's climb or fall speed each frame. goUp and goDown are one-shot
     * lane-change requests that updateFootballplayer clears after reading them.
     */
    static Values values = new Values();
    public float heightSoFar;
    /**
     * Being static, this is one value across all World instances. The constructor and
     * generateLevel both zero it through this.score, which also resets the score seen by any other
     * World. It rises by one per column in updateScores and by Coin.COIN_SCORE per coin collected.
     */
    public static int score;
    /**
     * Latch for updateScores. A value of 1 lets the next column inside the window x in (3,4)
     * score. Scoring sets it to 0, and it returns to 1 when that column reaches x in (2,3).
     * Without it, a column that stays in the window for several frames would score on each of
     * those frames.
     */
    public int setscore;
    /**
     * Countdown of spawn cycles. It starts at 100 and drops by one each time the marker in
     * invisibles passes x = -2. Its current value decides which cardboard and zombie windows in
     * updateCones are open.
     */
    public int distance;
    /**
     * Counts spawn cycles upward from 0. updateCones increments it once per marker trigger.
     */
    public int startpoint;
    public int playAllez;


    public int state;

    public final Bob bob;
    public final Orange orange;
    public final Green green;
    public final Red red;
    public final Blue blue;
    public final Orangebutton orangebutton;
    public final Greenbutton greenbutton;
    public final Redbutton redbutton;
    public final Bluebutton bluebutton;
    public final Waves waves;
    public final Water water;
    public final List<Grassline> grasslines;
    public final List<Board> boards;
    public final Footballplayer footballplayer;
    public final List<Platform> platforms;
    /**
     * There are eight parallel lists: one upper (pipe) and one lower (pipe2) list per color, each
     * filled with four entries by generateLevel. Entry k of every list belongs to the same column.
     * updatePipesandfish keys recycling off orangepipes.get(k) and moves all eight entries
     * together, and updateScores reads only orangepipes. The index-based code reads entries 0 to
     * 3, so each list needs at least four entries and must keep them in column order.
     */
    public final List<Orangepipe> orangepipes;
    public final List<Orangepipe2> orangepipes2;
    public final List<Greenpipe> greenpipes;
    public final List<Greenpipe2> greenpipes2;
    public final List<Redpipe> redpipes;
    public final List<Redpipe2> redpipes2;
    public final List<Bluepipe> bluepipes;
    public final List<Bluepipe2> bluepipes2;
    /**
     * Each fish list bobs with the same band logic as the pipes, but at vertical speed 0.5 instead
     * of 0.2.
     */
    public final List<Redfish> redfish;
    public final List<Orangefish> orangefish;
    public final List<Greenfish> greenfish;
    public final List<Bluefish> bluefish;
    public final List<Ball> balls;
    public final List<Spring> springs;
    public final List<Squirrel> squirrels;
    public final List<Invisible> invisibles;
    public final List<Yellowball> yellowballs;
    public final List<Zombie> zombies;
    public final List<Cardboard> cardboards;
    public final List<Zombieleg> zombielegs;
    /**
     * There is one list per lane. cones holds cones spawned at y 1.2, cones2 those at y 2.4 and
     * cones3 those at y 3.6. Collision code that works per lane depends on that split.
     */
    public final List<Goal> goals;
    public final List<Cone> cones;
    public final List<Cone> cones2;
    public final List<Cone> cones3;
    public final List<Coin> coins;
    public final List<Defender> defenders;
    /**
     * Base y of a column's upper pipe, before the random offset and the color stagger. Each lower
     * pipe sits at the offset alone, so height is exactly the vertical distance between a column's
     * upper and lower pipe positions. updatePipesandfish lowers it from 16.5 to 15.5 as score
     * rises.
     */
    public float height;

    /**
     * Places the fixed actors at their start positions and creates empty lists. It then lets
     * generateLevel fill the pipes, boards, grasslines, the spawn marker and the platforms. rand
     * must be created before that call because the platform loop draws from it. The per-bird
     * fields and the score are reset after generation, so the zeroing done inside generateLevel is
     * repeated here.
     */
    public World(WorldListener listener) {
        this.bob = new Bob(5, 1);
        this.orange = new Orange(5, 10);
        this.green = new Green(5.5f, 10.5f);
        this.red = new Red(6, 11);
        this.blue = new Blue(6.5f, 11.5f);
        this.orangebutton = new Orangebutton(2, 1);
        this.greenbutton = new Greenbutton(2, 11.5f);
        this.redbutton = new Redbutton(18, 1);
        this.bluebutton = new Bluebutton(18, 11.5f);
        this.waves = new Waves(10, 8.9f);
        this.water = new Water(10, 3.5f);
        this.grasslines = new ArrayList<Grassline>();
        this.boards = new ArrayList<Board>();
        this.footballplayer = new Footballplayer(1.6f, 2.6f);
        this.platforms = new ArrayList<Platform>();
        this.orangepipes = new ArrayList<Orangepipe>();
        this.orangepipes2 = new ArrayList<Orangepipe2>();
        this.greenpipes = new ArrayList<Greenpipe>();
        this.greenpipes2 = new ArrayList<Greenpipe2>();
        this.redpipes = new ArrayList<Redpipe>();
        this.redpipes2 = new ArrayList<Redpipe2>();
        this.bluepipes = new ArrayList<Bluepipe>();
        this.bluepipes2 = new ArrayList<Bluepipe2>();
        this.redfish = new ArrayList<Redfish>();
        this.orangefish = new ArrayList<Orangefish>();
        this.greenfish = new ArrayList<Greenfish>();
        this.bluefish = new ArrayList<Bluefish>();
        this.balls = new ArrayList<Ball>();
        this.springs = new ArrayList<Spring>();
        this.squirrels = new ArrayList<Squirrel>();
        this.invisibles = new ArrayList<Invisible>();
        this.yellowballs = new ArrayList<Yellowball>();
        this.zombies = new ArrayList<Zombie>();
        this.cardboards = new ArrayList<Cardboard>();
        this.zombielegs = new ArrayList<Zombieleg>();
        this.goals = new ArrayList<Goal>();
        this.cones = new ArrayList<Cone>();
        this.cones2 = new ArrayList<Cone>();
        this.cones3 = new ArrayList<Cone>();
        this.coins = new ArrayList<Coin>();
        this.defenders = new ArrayList<Defender>();
        this.listener = listener;
        rand = new Random();

        generateLevel();

        orangealive = 1;
        greenalive = 1;
        redalive = 1;
        bluealive = 1;
        orangemedal = 0;
        greenmedal = 0;
        redmedal = 0;
        bluemedal = 0;
        // Values is static and outlives a round, so the up flags are cleared here. Otherwise input
        // still held from a previous round would make the new birds climb at once.
        World.values.setGreenup(0);
        World.values.setRedup(0);
        World.values.setOrangeup(0);
        World.values.setBlueup(0);
        orangescore = 0;
        greenscore = 0;
        redscore = 0;
        bluescore = 0;
        this.heightSoFar = 0;
        this.score = 0;
        // The latch starts armed so that the very first column can score.
        this.setscore = 1;
        // Starting at 100 means the first marker trigger lowers distance to 99, which falls inside
        // the cardboard window (91,101).
        this.distance = 100;
        this.startpoint = 0;
        this.playAllez = 0;
        this.state = WORLD_STATE_RUNNING;
        // Matches the 16.5 literal that generateLevel used for the initial columns.
        // updatePipesandfish recomputes height from score on every frame in any case.
        height = 16.5f;
    }

    /**
     * Builds the opening layout: it resets the scores, sets the static scroll speeds, then places
     * the spawn marker, four pipe columns, the boards, the grasslines and random platforms with
     * springs, squirrels and coins. The velocity fields are static, so setting them changes the
     * speed of every instance of those classes, whether it exists already or is created later.
     * Most are set to -1.5, Zombieleg to -2 and Defender to -3, so a defender's set speed is twice
     * a cone's.
     */
    private void generateLevel() {
        this.score = 0;
        this.orangescore = 0;
        this.greenscore = 0;
        this.redscore = 0;
        this.bluescore = 0;
        Invisible.INVISIBLE_VELOCITY = -1.5f;
        Cone.CONE_VELOCITY = -1.5f;
        Goal.GOAL_VELOCITY = -1.5f;
        Grassline.GRASSLINE_VELOCITY = -1.5f;
        Yellowball.YELLOWBALL_VELOCITY = -1.5f;
        Zombie.ZOMBIE_VELOCITY = -1.5f;
        Cardboard.CARDBOARD_VELOCITY = -1.5f;
        Zombieleg.ZOMBIELEG_VELOCITY = -2f;
        Board.BOARD_VELOCITY = -1.5f;
        Defender.DEFENDER_VELOCITY = -3f;
        startpoint = 0;
        float y = 0.25f;
        float maxJumpHeight = 121f / (2 * -gravity.y);
        // This single marker paces the spawning. updateCones starts a spawn cycle when entry 0
        // passes x = -2 and swaps in a new marker at x = 4. Each cycle therefore begins after the
        // marker has covered 6 units.
        this.invisibles.add(new Invisible(4, 1.2f));
        float i;

        // random vertical offset of the pipe gap
        int slump = (int) (Math.random() * 10 + 1);
        // slump is in 1..10: Math.random() lies in [0,1), so the expression lies in [1,11) and the
        // int cast truncates it. Values 1-5 give offsets from -6 to -4 and values 6-10 give
        // offsets from -0.5 to 1.5, so a column is either low or high and never between -4 and
        // -0.5. Example: slump 3 gives i = -5, which puts the orange upper pipe at 11.5 and the
        // lower one at -5.
        i = 0;
        if (slump == 1) i = -6;
        if (slump == 2) i = -5.5f;
        if (slump == 3) i = -5;
        if (slump == 4) i = -4.5f;
        if (slump == 5) i = -4;
        if (slump == 6) i = -0.5f;
        if (slump == 7) i = 0;
        if (slump == 8) i = 0.5f;
        if (slump == 9) i = 1;
        if (slump == 10) i = 1.5f;


        // Column 0 sits at x = 20. startposition must equal the placed y, because
        // updateOrangepipes bobs the pipe around it. velocity.y starts at -0.2, so the pipe first
        // drifts down until it is more than 0.2 below startposition.
        this.orangepipes.add(new Orangepipe(20, 16.5f + i));
        this.orangepipes.get(0).startposition = 16.5f + i;
        this.orangepipes.get(0).velocity.y = -0.2f;

        this.orangepipes2.add(new Orangepipe2(20, i));
        this.orangepipes2.get(0).startposition = i;
        this.orangepipes2.get(0).velocity.y = -0.2f;

        // Each color's pipes are shifted from orange's by the same amount in x and in y: green by
        // 0.5, red by 1, blue by 1.5. Each bird is tested only against its own color's pipes, so
        // the four birds fly through staggered copies of the same column.
        this.greenpipes.add(new Greenpipe(20.5f, 16.5f + i + 0.5f));
        this.greenpipes.get(0).startposition = 16.5f + i + 0.5f;
        this.greenpipes.get(0).velocity.y = -0.2f;

        this.greenpipes2.add(new Greenpipe2(20.5f, 0.5f + i));
        this.greenpipes2.get(0).startposition = 0.5f + i;
        this.greenpipes2.get(0).velocity.y = -0.2f;

        this.redpipes.add(new Redpipe(21, 16.5f + i + 1f));
        this.redpipes.get(0).startposition = 16.5f + i + 1f;
        this.redpipes.get(0).velocity.y = -0.2f;

        this.redpipes2.add(new Redpipe2(21, 1f + i));
        this.redpipes2.get(0).startposition = 1f + i;
        this.redpipes2.get(0).velocity.y = -0.2f;

        this.bluepipes.add(new Bluepipe(21.5f, 16.5f + i + 1.5f));
        this.bluepipes.get(0).startposition = 16.5f + i + 1.5f;
        this.bluepipes.get(0).velocity.y = -0.2f;

        this.bluepipes2.add(new Bluepipe2(21.5f, 1.5f + i));
        this.bluepipes2.get(0).startposition = 1.5f + i;
        this.bluepipes2.get(0).velocity.y = -0.2f;

        // The second column gets its own random offset and sits 10 units after the first. The
        // third and fourth columns follow at x 40 and 50, giving four columns 10 apart.
        int slump2 = (int) (Math.random() * 10 + 1);
        float i2 = 0;
        if (slump2 == 1) i2 = -6;
        if (slump2 == 2) i2 = -5.5f;
        if (slump2 == 3) i2 = -5;
        if (slump2 == 4) i2 = -4.5f;
        if (slump2 == 5) i2 = -4;
        if (slump2 == 6) i2 = -0.5f;
        if (slump2 == 7) i2 = 0;
        if (slump2 == 8) i2 = 0.5f;
        if (slump2 == 9) i2 = 1;
        if (slump2 == 10) i2 = 1.5f;

        this.orangepipes.add(new Orangepipe(30, 16.5f + i2));
        this.orangepipes.get(1).startposition = 16.5f + i2;
        this.orangepipes.get(1).velocity.y = -0.2f;

        this.orangepipes2.add(new Orangepipe2(30, i2));
        this.orangepipes2.get(1).startposition = i2;
        this.orangepipes2.get(1).velocity.y = -0.2f;

        this.greenpipes.add(new Greenpipe(30.5f, 16.5f + i2 + 0.5f));
        this.greenpipes.get(1).startposition = 16.5f + i2 + 0.5f;
        this.greenpipes.get(1).velocity.y = -0.2f;

        this.greenpipes2.add(new Greenpipe2(30.5f, 0.5f + i2));
        this.greenpipes2.get(1).startposition = 0.5f + i2;
        this.greenpipes2.get(1).velocity.y = -0.2f;

        this.redpipes.add(new Redpipe(31, 16.5f + i2 + 1f));
        this.redpipes.get(1).startposition = 16.5f + i2 + 1f;
        this.redpipes.get(1).velocity.y = -0.2f;

        this.redpipes2.add(new Redpipe2(31, 1f + i2));
        this.redpipes2.get(1).startposition = 1f + i2;
        this.redpipes2.get(1).velocity.y = -0.2f;

        this.bluepipes.add(new Bluepipe(31.5f, 16.5f + i2 + 1.5f));
        this.bluepipes.get(1).startposition = 16.5f + i2 + 1.5f;
        this.bluepipes.get(1).velocity.y = -0.2f;

        this.bluepipes2.add(new Bluepipe2(31.5f, 1.5f + i2));
        this.bluepipes2.get(1).startposition = 1.5f + i2;
        this.bluepipes2.get(1).velocity.y = -0.2f;

        int slump3 = (int) (Math.random() * 10 + 1);
        float i3 = 0;
        if (slump3 == 1) i3 = -6;
        if (slump3 == 2) i3 = -5.5f;
        if (slump3 == 3) i3 = -5;
        if (slump3 == 4) i3 = -4.5f;
        if (slump3 == 5) i3 = -4;
        if (slump3 == 6) i3 = -0.5f;
        if (slump3 == 7) i3 = 0;
        if (slump3 == 8) i3 = 0.5f;
        if (slump3 == 9) i3 = 1;
        if (slump3 == 10) i3 = 1.5f;

        this.orangepipes.add(new Orangepipe(40, 16.5f + i3));
        this.orangepipes.get(2).startposition = 16.5f + i3;
        this.orangepipes.get(2).velocity.y = -0.2f;

        this.orangepipes2.add(new Orangepipe2(40, i3));
        this.orangepipes2.get(2).startposition = i3;
        this.orangepipes2.get(2).velocity.y = -0.2f;

        this.greenpipes.add(new Greenpipe(40.5f, 16.5f + i3 + 0.5f));
        this.greenpipes.get(2).startposition = 16.5f + i3 + 0.5f;
        this.greenpipes.get(2).velocity.y = -0.2f;

        this.greenpipes2.add(new Greenpipe2(40.5f, 0.5f + i3));
        this.greenpipes2.get(2).startposition = 0.5f + i3;
        this.greenpipes2.get(2).velocity.y = -0.2f;

        this.redpipes.add(new Redpipe(41, 16.5f + i3 + 1f));
        this.redpipes.get(2).startposition = 16.5f + i3 + 1f;
        this.redpipes.get(2).velocity.y = -0.2f;

        this.redpipes2.add(new Redpipe2(41, 1f + i3));
        this.redpipes2.get(2).startposition = 1f + i3;
        this.redpipes2.get(2).velocity.y = -0.2f;

        this.bluepipes.add(new Bluepipe(41.5f, 16.5f + i3 + 1.5f));
        this.bluepipes.get(2).startposition = 16.5f + i3 + 1.5f;
        this.bluepipes.get(2).velocity.y = -0.2f;

        this.bluepipes2.add(new Bluepipe2(41.5f, 1.5f + i3));
        this.bluepipes2.get(2).startposition = 1.5f + i3;
        this.bluepipes2.get(2).velocity.y = -0.2f;

        int slump4 = (int) (Math.random() * 10 + 1);
        float i4 = 0;
        if (slump4 == 1) i4 = -6;
        if (slump4 == 2) i4 = -5.5f;
        if (slump4 == 3) i4 = -5;
        if (slump4 == 4) i4 = -4.5f;
        if (slump4 == 5) i4 = -4;
        if (slump4 == 6) i4 = -0.5f;
        if (slump4 == 7) i4 = 0;
        if (slump4 == 8) i4 = 0.5f;
        if (slump4 == 9) i4 = 1;
        if (slump4 == 10) i4 = 1.5f;

        this.orangepipes.add(new Orangepipe(50, 16.5f + i4));
        this.orangepipes.get(3).startposition = 16.5f + i4;
        this.orangepipes.get(3).velocity.y = -0.2f;

        this.orangepipes2.add(new Orangepipe2(50, i4));
        this.orangepipes2.get(3).startposition = i4;
        this.orangepipes2.get(3).velocity.y = -0.2f;

        this.greenpipes.add(new Greenpipe(50.5f, 16.5f + i4 + 0.5f));
        this.greenpipes.get(3).startposition = 16.5f + i4 + 0.5f;
        this.greenpipes.get(3).velocity.y = -0.2f;

        this.greenpipes2.add(new Greenpipe2(50.5f, 0.5f + i4));
        this.greenpipes2.get(3).startposition = 0.5f + i4;
        this.greenpipes2.get(3).velocity.y = -0.2f;

        this.redpipes.add(new Redpipe(51, 16.5f + i4 + 1f));
        this.redpipes.get(3).startposition = 16.5f + i4 + 1f;
        this.redpipes.get(3).velocity.y = -0.2f;

        this.redpipes2.add(new Redpipe2(51, 1f + i4));
        this.redpipes2.get(3).startposition = 1f + i4;
        this.redpipes2.get(3).velocity.y = -0.2f;

        this.bluepipes.add(new Bluepipe(51.5f, 16.5f + i4 + 1.5f));
        this.bluepipes.get(3).startposition = 16.5f + i4 + 1.5f;
        this.bluepipes.get(3).velocity.y = -0.2f;

        this.bluepipes2.add(new Bluepipe2(51.5f, 1.5f + i4));
        this.bluepipes2.get(3).startposition = 1.5f + i4;
        this.bluepipes2.get(3).velocity.y = -0.2f;

        // Boards start at x -2, 4, 10 and 16, 6 apart, all at y 3.9. updateCones adds one more at
        // 16 on each spawn cycle and culls any board below x = -4.
        this.boards.add(new Board(4, 3.9f));
        this.boards.add(new Board(10, 3.9f));
        this.boards.add(new Board(16, 3.9f));
        this.boards.add(new Board(-2, 3.9f));

        // The opening grasslines lie at y 2, from x 16.5 down to -1.5. Each spawn cycle adds three
        // more at 11.5, 13.5 and 15.5.
        this.grasslines.add(new Grassline(16.5f, 2));
        this.grasslines.add(new Grassline(13.5f, 2));
        this.grasslines.add(new Grassline(11.5f, 2));
        this.grasslines.add(new Grassline(9.5f, 2));
        this.grasslines.add(new Grassline(7.5f, 2));
        this.grasslines.add(new Grassline(5.5f, 2));
        this.grasslines.add(new Grassline(3.5f, 2));
        this.grasslines.add(new Grassline(1.5f, 2));
        this.grasslines.add(new Grassline(-1.5f, 2));

        // Places platforms upward from y = 0.25 until y reaches 96. Each platform gets a random x
        // in [1,7). It is type 1 when nextFloat exceeds 0.8, which is roughly one platform in
        // five.
        while (y < WORLD_HEIGHT - WORLD_WIDTH / 2) {
            int type = rand.nextFloat() > 0.8f ? 1 : 0;
            float x = rand.nextFloat() * 6f + 1f;

            Platform platform = new Platform(type, x, y);
            platforms.add(platform);

            // About one type-0 platform in ten gets a spring on top. The spring's centre is 0.25
            // above the platform centre plus half of Spring.SPRING_HEIGHT. Type-1 platforms never
            // get a spring.
            if (rand.nextFloat() > 0.9f && type != 1) {
                Spring spring = new Spring(platform.position.x, platform.position.y + 0.25f
                        + Spring.SPRING_HEIGHT / 2);
                springs.add(spring);
            }

            // Squirrels appear only above WORLD_HEIGHT / 3, about 33.3, and only when nextFloat
            // exceeds 0.8. Each sits up to 1 unit right of the platform and 0.6 to 2.6 above it.
            if (y > WORLD_HEIGHT / 3 && rand.nextFloat() > 0.8f) {
                Squirrel squirrel = new Squirrel(platform.position.x + rand.nextFloat(), platform.position.y
                        + 0.6f + rand.nextFloat() * 2);
                squirrels.add(squirrel);
            }

            // A coin comes with about 40% chance. It sits up to 1 unit right of the platform and
            // 0.8 to 3.8 above it.
            if (rand.nextFloat() > 0.6f) {
                Coin coin = new Coin(platform.position.x + rand.nextFloat(), platform.position.y
                        + 0.8f + rand.nextFloat() * 3);
                coins.add(coin);
            }

            y += (maxJumpHeight - 0.5f);
            y -= (rand.nextFloat() * (maxJumpHeight / 3));
        }
    }

    /**
     * Kicks a ball from the player's current lane. It acts only while the player holds the ball;
     * it then adds one Ball 0.3 to the right of and 0.2 below the player and calls kick. The lane
     * is found by exact float comparison with 2.6, 3.8 and 1.3999999, so a y matching none of
     * these adds no ball. Example: at (1.6, 2.6) the ball starts at (1.9000001, 2.3999999).
     */
    public void createBall() {
        if (footballplayer.state == Footballplayer.FOOTBALLPLAYER_STATE_WITHBALL) {
            if (footballplayer.position.y == 2.6f) {
                Ball ball = new Ball(1.9000001f, 2.3999999f);
                listener.kick();
                balls.add(ball);
            }
            if (footballplayer.position.y == 3.8f) {
                Ball ball = new Ball(2.2f, 3.6f);
                listener.kick();
                balls.add(ball);
            }
            if (footballplayer.position.y == 1.3999999f) {
                Ball ball = new Ball(1.6f, 1.1999998f);
                listener.kick();
                balls.add(ball);
            }

            // This runs whether or not a ball was added. The player regains the ball in
            // updateBalls when it passes x = 7.5, or in updateFootballplayer once the balls list
            // is empty.
            footballplayer.state = Footballplayer.FOOTBALLPLAYER_STATE_WITHOUTBALL;
        }
    }

    /**
     * Advances one frame. Movement and spawning run first, then scoring, then the pipes' own
     * bobbing updates, and only then checkCollisions, so the collision checks see this frame's
     * final positions. updatePipesandfish runs before the pipe updates, so its recycle test uses
     * each column's x from before this frame's pipe movement.
     */
    public void update(float deltaTime, float accelX) {

        updateFootballplayer(deltaTime);
        updateOrange(deltaTime);
        updateGreen(deltaTime);
        updateRed(deltaTime);
        updateBlue(deltaTime);
        updateOrangefish(deltaTime);
        updateGreenfish(deltaTime);
        updateRedfish(deltaTime);
        updateBluefish(deltaTime);
        updateCones(deltaTime);
        updateBalls(deltaTime);
        updateWaves(deltaTime);
        updateWater(deltaTime);
        updateButtons(deltaTime);
        updatePipesandfish(deltaTime);
        updateScores(deltaTime);
        updatePlatforms(deltaTime);
        updateSquirrels(deltaTime);
        updateCoins(deltaTime);
        updateOrangepipes(deltaTime);
        updateOrangepipes2(deltaTime);
        updateGreenpipes(deltaTime);
        updateGreenpipes2(deltaTime);
        updateRedpipes(deltaTime);
        updateRedpipes2(deltaTime);
        updateBluepipes(deltaTime);
        updateBluepipes2(deltaTime);
        checkCollisions();
        checkGameOver();
    }

    private void updateBob(float deltaTime, float accelX) {
        if (bob.state != Bob.BOB_STATE_HIT && bob.position.y <= 0.5f)
            bob.hitPlatform();
        if (bob.state != Bob.BOB_STATE_HIT) bob.velocity.x = -accelX / 10 * 20f;
        bob.update(deltaTime);
        heightSoFar = Math.max(bob.position.y, heightSoFar);
    }

    /**
     * Handles lane changes. A goUp request moves the player up 1.2 and right 0.3 only while y <
     * 3.0; a goDown request moves it down 1.2 and left 0.3 only while y > 2.0. This keeps the
     * player on three spots: (1.3, 1.4), (1.6, 2.6) and (1.9, 3.8). Each request is cleared even
     * when it was refused. Example: at y 3.8 a goUp does nothing but is still consumed. With no
     * balls in flight, the player gets the ball back unless it is in the fall state.
     */
    private void updateFootballplayer(float deltaTime) {
        if (World.values.getGoUp() == 1) {
            if (footballplayer.position.y < 3.0f) {
                footballplayer.position.y = footballplayer.position.y + 1.2f;
                footballplayer.position.x = footballplayer.position.x + 0.3f;
            }
            World.values.setGoUp(0);
        }
        if (World.values.getGoDown() == 1) {
            if (footballplayer.position.y > 2.0f) {
                footballplayer.position.y = footballplayer.position.y - 1.2f;
                footballplayer.position.x = footballplayer.position.x - 0.3f;
            }
            World.values.setGoDown(0);
        }
        if (balls.size() < 1) {
            if (footballplayer.state != Footballplayer.FOOTBALLPLAYER_STATE_FALL) footballplayer.state = Footballplayer.FOOTBALLPLAYER_STATE_WITHBALL;
        }
        footballplayer.update(deltaTime);

    }

    /**
     * Sets the bird's vertical velocity from its up flag and its height. At or below 4.2, holding
     * up gives +4 and releasing gives -4.5; above 4.2 both double, to +8 and -9. A dead bird gets
     * no new velocity here but is still updated each frame. Example: up held at y 6 gives velocity
     * 8.
     */
    private void updateOrange(float deltaTime) {
        if (orangealive == 1) {
            if (World.values.getOrangeup() == 1 && orange.position.y <= 4.2f) orange.velocity.y = 4f;
            else if (World.values.getOrangeup() == 1 && orange.position.y > 4.2f) {
                orange.velocity.y = 8f;
            } else if (World.values.getOrangeup() == 0 && orange.position.y <= 4.2f)
                orange.velocity.y = -4.5f;
            else if (World.values.getOrangeup() == 0 && orange.position.y > 4.2f)
                orange.velocity.y = -9f;
        }
        orange.update(deltaTime);
    }

    /**
     * Uses the same scheme as updateOrange with the threshold raised to 4.7. That is 0.5 higher,
     * matching green's start y of 10.5 against orange's 10.
     */
    private void updateGreen(float deltaTime) {
        if (greenalive == 1) {
            if (World.values.getGreenup() == 1 && green.position.y <= 4.7f) green.velocity.y = 4f;
            else if (World.values.getGreenup() == 1 && green.position.y > 4.7f) {
                green.velocity.y = 8f;
            } else if (World.values.getGreenup() == 0 && green.position.y <= 4.7f)
                green.velocity.y = -4.5f;
            else if (World.values.getGreenup() == 0 && green.position.y > 4.7f)
                green.velocity.y = -9f;
        }
        green.update(deltaTime);
    }

    /**
     * The threshold here is 5.2, following the same 0.5 stagger as red's start y of 11.
     */
    private void updateRed(float deltaTime) {
        if (redalive == 1) {
            if (World.values.getRedup() == 1 && red.position.y <= 5.2f) red.velocity.y = 4f;
            else if (World.values.getRedup() == 1 && red.position.y > 5.2f) {
                red.velocity.y = 8f;
            } else if (World.values.getRedup() == 0 && red.position.y <= 5.2f)
                red.velocity.y = -4.5f;
            else if (World.values.getRedup() == 0 && red.position.y > 5.2f)
                red.velocity.y = -9f;
        }
        red.update(deltaTime);
    }

    /**
     * The threshold here is 5.7, matching blue's start y of 11.5.
     */
    private void updateBlue(float deltaTime) {
        if (bluealive == 1) {
            if (World.values.getBlueup() == 1 && blue.position.y <= 5.7f) blue.velocity.y = 4f;
            else if (World.values.getBlueup() == 1 && blue.position.y > 5.7f) {
                blue.velocity.y = 8f;
            } else if (World.values.getBlueup() == 0 && blue.position.y <= 5.7f)
                blue.velocity.y = -4.5f;
            else if (World.values.getBlueup() == 0 && blue.position.y > 5.7f)
                blue.velocity.y = -9f;
        }
        blue.update(deltaTime);
    }

    /**
     * Drops a platform once it has been pulverizing for more than 0.8. len is re-read after each
     * removal so the loop bound follows the shrinking list.
     */
    private void updatePlatforms(float deltaTime) {
        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            Platform platform = platforms.get(i);
            platform.update(deltaTime);

            if (platform.state == Platform.PLATFORM_STATE_PULVERIZING && platform.stateTime > 0.8f) {
                platforms.remove(platform);
                len = platforms.size();
            }
        }
    }

    private void updateButtons(float deltaTime) {
        orangebutton.update(deltaTime);
        greenbutton.update(deltaTime);
        redbutton.update(deltaTime);
        bluebutton.update(deltaTime);
    }

    /**
     * Scores a column when its orange upper pipe is inside x in (3,4) while the latch is armed.
     * Each bird that is still alive gets a point and a medal. The latch rearms when that pipe
     * reaches x in (2,3). Columns are 10 apart, so only one column is in either window at a time.
     * Example: a column at x 3.5 scores and disarms the latch, at 3.4 nothing happens, and at 2.9
     * the latch rearms for the next column.
     */
    private void updateScores(float deltaTime) {
        if (orangepipes.get(0).position.x < 4 && orangepipes.get(0).position.x > 3 && setscore == 1) {
            this.score++;
            setscore = 0;
            if (orangealive == 1) {
                orangescore++;
                orangemedal = 1;
            }
            if (greenalive == 1) {
                greenscore++;
                greenmedal = 1;
            }
            if (redalive == 1) {
                redscore++;
                redmedal = 1;
            }
            if (bluealive == 1) {
                bluescore++;
                bluemedal = 1;
            }
            // A dead bird loses its medal on every scoring pass, so the medals reflect only the
            // latest pass.
            if (orangealive == 0) orangemedal = 0;
            if (greenalive == 0) greenmedal = 0;
            if (redalive == 0) redmedal = 0;
            if (bluealive == 0) bluemedal = 0;
        }
        if (orangepipes.get(0).position.x < 3 && orangepipes.get(0).position.x > 2 && setscore == 0) {
            setscore = 1;
        }
        if (orangepipes.get(1).position.x < 4 && orangepipes.get(1).position.x > 3 && setscore == 1) {
            this.score++;
            setscore = 0;
            if (orangealive == 1) {
                orangescore++;
                orangemedal = 1;
            }
            if (greenalive == 1) {
                greenscore++;
                greenmedal = 1;
            }
            if (redalive == 1) {
                redscore++;
                redmedal = 1;
            }
            if (bluealive == 1) {
                bluescore++;
                bluemedal = 1;
            }
            if (orangealive == 0) orangemedal = 0;
            if (greenalive == 0) greenmedal = 0;
            if (redalive == 0) redmedal = 0;
            if (bluealive == 0) bluemedal = 0;
        }
        if (orangepipes.get(1).position.x < 3 && orangepipes.get(1).position.x > 2 && setscore == 0) {
            setscore = 1;
        }
        if (orangepipes.get(2).position.x < 4 && orangepipes.get(2).position.x > 3 && setscore == 1) {
            this.score++;
            setscore = 0;
            if (orangealive == 1) {
                orangescore++;
                orangemedal = 1;
            }
            if (greenalive == 1) {
                greenscore++;
                greenmedal = 1;
            }
            if (redalive == 1) {
                redscore++;
                redmedal = 1;
            }
            if (bluealive == 1) {
                bluescore++;
                bluemedal = 1;
            }
            if (orangealive == 0) orangemedal = 0;
            if (greenalive == 0) greenmedal = 0;
            if (redalive == 0) redmedal = 0;
            if (bluealive == 0) bluemedal = 0;
        }
        if (orangepipes.get(2).position.x < 3 && orangepipes.get(2).position.x > 2 && setscore == 0) {
            setscore = 1;
        }
        if (orangepipes.get(3).position.x < 4 && orangepipes.get(3).position.x > 3 && setscore == 1) {
            this.score++;
            setscore = 0;
            if (orangealive == 1) {
                orangescore++;
                orangemedal = 1;
            }
            if (greenalive == 1) {
                greenscore++;
                greenmedal = 1;
            }
            if (redalive == 1) {
                redscore++;
                redmedal = 1;
            }
            if (bluealive == 1) {
                bluescore++;
                bluemedal = 1;
            }
            if (orangealive == 0) orangemedal = 0;
            if (greenalive == 0) greenmedal = 0;
            if (redalive == 0) redmedal = 0;
            if (bluealive == 0) bluemedal = 0;
        }
        if (orangepipes.get(3).position.x < 3 && orangepipes.get(3).position.x > 2 && setscore == 0) {
            setscore = 1;
        }

    }

    private void updatePipesandfish(float deltaTime) {

        // A fresh offset is drawn on every frame using the same 1..10 mapping as generateLevel. It
        // is used only if a column is recycled in this call.
        int slump = (int) (Math.random() * 10 + 1);
        float i = 0;
        if (slump == 1) i = -6;
        if (slump == 2) i = -5.5f;
        if (slump == 3) i = -5;
        if (slump == 4) i = -4.5f;
        if (slump == 5) i = -4;
        if (slump == 6) i = -0.5f;
        if (slump == 7) i = 0;
        if (slump == 8) i = 0.5f;
        if (slump == 9) i = 1;
        if (slump == 10) i = 1.5f;

        // the gap between upper and lower pipes narrows as the score rises
        if (score < 6) height = 16.5f;
        // The brackets lower height by 0.1 every five points: score 0-5 gives 16.5, 6-9 gives
        // 16.4, 10-14 gives 16.3, and so on down to 15.5 from 50 upward. Example: a score of 12
        // matches only the 10-14 line, so the next recycled column has its orange upper pipe 16.3
        // above its lower one.
        if (score > 5 && score < 10) height = 16.4f;
        if (score > 9 && score < 15) height = 16.3f;
        if (score > 14 && score < 20) height = 16.2f;
        if (score > 19 && score < 25) height = 16.1f;
        if (score > 24 && score < 30) height = 16.0f;
        if (score > 29 && score < 35) height = 15.9f;
        if (score > 34 && score < 40) height = 15.8f;
        if (score > 39 && score < 45) height = 15.7f;
        if (score > 44 && score < 50) height = 15.6f;
        if (score > 49) height = 15.5f;

        // When column 0's orange upper pipe passes x = -10, the whole column jumps to x = 30 (plus
        // the color stagger) with the new offset and height. If all columns scroll at the same
        // speed, the other three are then near x 0, 10 and 20, so placing it at 30 keeps the
        // 10-unit spacing. startposition is set along with position.y so the bobbing continues
        // around the new y.
        if (orangepipes.get(0).position.x < -10) {
            this.orangepipes.get(0).position.x = 30;
            this.orangepipes.get(0).position.y = height + i;
            this.orangepipes.get(0).startposition = height + i;
            this.orangepipes2.get(0).position.x = 30;
            this.orangepipes2.get(0).position.y = i;
            this.orangepipes2.get(0).startposition = i;
            this.greenpipes.get(0).position.x = 30.5f;
            this.greenpipes.get(0).position.y = height + i + 0.5f;
            this.greenpipes.get(0).startposition = height + i + 0.5f;
            this.greenpipes2.get(0).position.x = 30.5f;
            this.greenpipes2.get(0).position.y = i + 0.5f;
            this.greenpipes2.get(0).startposition = i + 0.5f;
            this.redpipes.get(0).position.x = 31;
            this.redpipes.get(0).position.y = height + i + 1f;
            this.redpipes.get(0).startposition = height + i + 1f;
            this.redpipes2.get(0).position.x = 31;
            this.redpipes2.get(0).position.y = 1f + i;
            this.redpipes2.get(0).startposition = 1f + i;
            this.bluepipes.get(0).position.x = 31.5f;
            this.bluepipes.get(0).position.y = height + i + 1.5f;
            this.bluepipes.get(0).startposition = height + i + 1.5f;
            this.bluepipes2.get(0).position.x = 31.5f;
            this.bluepipes2.get(0).position.y = 1.5f + i;
            this.bluepipes2.get(0).startposition = 1.5f + i;
        }
        if (orangepipes.get(1).position.x < -10) {
            this.orangepipes.get(1).position.x = 30;
            this.orangepipes.get(1).position.y = height + i;
            this.orangepipes.get(1).startposition = height + i;
            this.orangepipes2.get(1).position.x = 30;
            this.orangepipes2.get(1).position.y = i;
            this.orangepipes2.get(1).startposition = i;
            this.greenpipes.get(1).position.x = 30.5f;
            this.greenpipes.get(1).position.y = height + i + 0.5f;
            this.greenpipes.get(1).startposition = height + i + 0.5f;
            this.greenpipes2.get(1).position.x = 30.5f;
            this.greenpipes2.get(1).position.y = i + 0.5f;
            this.greenpipes2.get(1).startposition = i + 0.5f;
            this.redpipes.get(1).position.x = 31;
            this.redpipes.get(1).position.y = height + i + 1f;
            this.redpipes.get(1).startposition = height + i + 1f;
            this.redpipes2.get(1).position.x = 31;
            this.redpipes2.get(1).position.y = 1f + i;
            this.redpipes2.get(1).startposition = 1f + i;
            this.bluepipes.get(1).position.x = 31.5f;
            this.bluepipes.get(1).position.y = height + i + 1.5f;
            this.bluepipes.get(1).startposition = height + i + 1.5f;
            this.bluepipes2.get(1).position.x = 31.5f;
            this.bluepipes2.get(1).position.y = 1.5f + i;
            this.bluepipes2.get(1).startposition = 1.5f + i;
        }
        if (orangepipes.get(2).position.x < -10) {
            this.orangepipes.get(2).position.x = 30;
            this.orangepipes.get(2).position.y = height + i;
            this.orangepipes.get(2).startposition = height + i;
            this.orangepipes2.get(2).position.x = 30;
            this.orangepipes2.get(2).position.y = i;
            this.orangepipes2.get(2).startposition = i;
            this.greenpipes.get(2).position.x = 30.5f;
            this.greenpipes.get(2).position.y = height + i + 0.5f;
            this.greenpipes.get(2).startposition = height + i + 0.5f;
            this.greenpipes2.get(2).position.x = 30.5f;
            this.greenpipes2.get(2).position.y = i + 0.5f;
            this.greenpipes2.get(2).startposition = i + 0.5f;
            this.redpipes.get(2).position.x = 31;
            this.redpipes.get(2).position.y = height + i + 1f;
            this.redpipes.get(2).startposition = height + i + 1f;
            this.redpipes2.get(2).position.x = 31;
            this.redpipes2.get(2).position.y = 1f + i;
            this.redpipes2.get(2).startposition = 1f + i;
            this.bluepipes.get(2).position.x = 31.5f;
            this.bluepipes.get(2).position.y = height + i + 1.5f;
            this.bluepipes.get(2).startposition = height + i + 1.5f;
            this.bluepipes2.get(2).position.x = 31.5f;
            this.bluepipes2.get(2).position.y = 1.5f + i;
            this.bluepipes2.get(2).startposition = 1.5f + i;
        }
        if (orangepipes.get(3).position.x < -10) {
            this.orangepipes.get(3).position.x = 30;
            this.orangepipes.get(3).position.y = height + i;
            this.orangepipes.get(3).startposition = height + i;
            this.orangepipes2.get(3).position.x = 30;
            this.orangepipes2.get(3).position.y = i;
            this.orangepipes2.get(3).startposition = i;
            this.greenpipes.get(3).position.x = 30.5f;
            this.greenpipes.get(3).position.y = height + i + 0.5f;
            this.greenpipes.get(3).startposition = height + i + 0.5f;
            this.greenpipes2.get(3).position.x = 30.5f;
            this.greenpipes2.get(3).position.y = i + 0.5f;
            this.greenpipes2.get(3).startposition = i + 0.5f;
            this.redpipes.get(3).position.x = 31;
            this.redpipes.get(3).position.y = height + i + 1f;
            this.redpipes.get(3).startposition = height + i + 1f;
            this.redpipes2.get(3).position.x = 31;
            this.redpipes2.get(3).position.y = 1f + i;
            this.redpipes2.get(3).startposition = 1f + i;
            this.bluepipes.get(3).position.x = 31.5f;
            this.bluepipes.get(3).position.y = height + i + 1.5f;
            this.bluepipes.get(3).startposition = height + i + 1.5f;
            this.bluepipes2.get(3).position.x = 31.5f;
            this.bluepipes2.get(3).position.y = 1.5f + i;
            this.bluepipes2.get(3).startposition = 1.5f + i;
        }
    }

    private void updateWaves(float deltaTime) {
        waves.update(deltaTime);
    }

    private void updateWater(float deltaTime) {
        water.update(deltaTime);
    }

    private void updateSquirrels(float deltaTime) {
        int len = squirrels.size();
        for (int i = 0; i < len; i++) {
            Squirrel squirrel = squirrels.get(i);
            squirrel.update(deltaTime);
        }
    }

    /**
     * Keeps each upper orange pipe oscillating about startposition. velocity.y flips to -0.2 when
     * the pipe is more than 0.2 above it and to +0.2 when more than 0.2 below it; inside that band
     * the current direction is kept. Example: a pipe resting at 11.5 moves down until it is below
     * 11.3, then climbs until it is above 11.7.
     */
    private void updateOrangepipes(float deltaTime) {
        int len = orangepipes.size();
        for (int i = 0; i < len; i++) {
            Orangepipe orangepipe = orangepipes.get(i);
            if (orangepipe.position.y > orangepipe.startposition + 0.2f) orangepipe.velocity.y = -0.2f;
            else if (orangepipe.position.y < orangepipe.startposition - 0.2f)
                orangepipe.velocity.y = 0.2f;
            orangepipe.update(deltaTime);
        }
    }

    /**
     * Uses the same band logic as the pipes, but the vertical speed is 0.5.
     */
    private void updateOrangefish(float deltaTime) {
        int len = orangefish.size();
        for (int i = 0; i < len; i++) {
            Orangefish orangefish = this.orangefish.get(i);
            if (orangefish.position.y > orangefish.startposition + 0.2f) orangefish.velocity.y = -0.5f;
            else if (orangefish.position.y < orangefish.startposition - 0.2f)
                orangefish.velocity.y = 0.5f;
            orangefish.update(deltaTime);
        }
    }

    private void updateGreenfish(float deltaTime) {
        int len = greenfish.size();
        for (int i = 0; i < len; i++) {
            Greenfish greenfish = this.greenfish.get(i);
            if (greenfish.position.y > greenfish.startposition + 0.2f) greenfish.velocity.y = -0.5f;
            else if (greenfish.position.y < greenfish.startposition - 0.2f)
                greenfish.velocity.y = 0.5f;
            greenfish.update(deltaTime);
        }
    }

    private void updateRedfish(float deltaTime) {
        int len = redfish.size();
        for (int i = 0; i < len; i++) {
            Redfish redfish = this.redfish.get(i);
            if (redfish.position.y > redfish.startposition + 0.2f) redfish.velocity.y = -0.5f;
            else if (redfish.position.y < redfish.startposition - 0.2f) redfish.velocity.y = 0.5f;
            redfish.update(deltaTime);
        }
    }

    private void updateBluefish(float deltaTime) {
        int len = bluefish.size();
        for (int i = 0; i < len; i++) {
            Bluefish bluefish = this.bluefish.get(i);
            if (bluefish.position.y > bluefish.startposition + 0.2f) bluefish.velocity.y = -0.5f;
            else if (bluefish.position.y < bluefish.startposition - 0.2f) bluefish.velocity.y = 0.5f;
            bluefish.update(deltaTime);
        }
    }

    /**
     * The lower orange pipes here, and each other color's upper and lower lists below, use the
     * same ±0.2 band as updateOrangepipes.
     */
    private void updateOrangepipes2(float deltaTime) {
        int len = orangepipes2.size();
        for (int i = 0; i < len; i++) {
            Orangepipe2 orangepipe2 = orangepipes2.get(i);
            if (orangepipe2.position.y > orangepipe2.startposition + 0.2f) orangepipe2.velocity.y = -0.2f;
            else if (orangepipe2.position.y < orangepipe2.startposition - 0.2f)
                orangepipe2.velocity.y = 0.2f;
            orangepipe2.update(deltaTime);
        }
    }

    private void updateGreenpipes(float deltaTime) {
        int len = greenpipes.size();
        for (int i = 0; i < len; i++) {
            Greenpipe greenpipe = greenpipes.get(i);
            if (greenpipe.position.y > greenpipe.startposition + 0.2f) greenpipe.velocity.y = -0.2f;
            else if (greenpipe.position.y < greenpipe.startposition - 0.2f)
                greenpipe.velocity.y = 0.2f;
            greenpipe.update(deltaTime);
        }
    }

    private void updateGreenpipes2(float deltaTime) {
        int len = greenpipes2.size();
        for (int i = 0; i < len; i++) {
            Greenpipe2 greenpipe2 = greenpipes2.get(i);
            if (greenpipe2.position.y > greenpipe2.startposition + 0.2f) greenpipe2.velocity.y = -0.2f;
            else if (greenpipe2.position.y < greenpipe2.startposition - 0.2f)
                greenpipe2.velocity.y = 0.2f;
            greenpipe2.update(deltaTime);
        }
    }

    private void updateRedpipes(float deltaTime) {
        int len = redpipes.size();
        for (int i = 0; i < len; i++) {
            Redpipe redpipe = redpipes.get(i);
            if (redpipe.position.y > redpipe.startposition + 0.2f) redpipe.velocity.y = -0.2f;
            else if (redpipe.position.y < redpipe.startposition - 0.2f) redpipe.velocity.y = 0.2f;
            redpipe.update(deltaTime);
        }
    }

    private void updateRedpipes2(float deltaTime) {
        int len = redpipes2.size();
        for (int i = 0; i < len; i++) {
            Redpipe2 redpipe2 = redpipes2.get(i);
            if (redpipe2.position.y > redpipe2.startposition + 0.2f) redpipe2.velocity.y = -0.2f;
            else if (redpipe2.position.y < redpipe2.startposition - 0.2f)
                redpipe2.velocity.y = 0.2f;
            redpipe2.update(deltaTime);
        }
    }

    private void updateBluepipes(float deltaTime) {
        int len = bluepipes.size();
        for (int i = 0; i < len; i++) {
            Bluepipe bluepipe = bluepipes.get(i);
            if (bluepipe.position.y > bluepipe.startposition + 0.2f) bluepipe.velocity.y = -0.2f;
            else if (bluepipe.position.y < bluepipe.startposition - 0.2f)
                bluepipe.velocity.y = 0.2f;
            bluepipe.update(deltaTime);
        }
    }

    private void updateBluepipes2(float deltaTime) {
        int len = bluepipes2.size();
        for (int i = 0; i < len; i++) {
            Bluepipe2 bluepipe2 = bluepipes2.get(i);
            if (bluepipe2.position.y > bluepipe2.startposition + 0.2f) bluepipe2.velocity.y = -0.2f;
            else if (bluepipe2.position.y < bluepipe2.startposition - 0.2f)
                bluepipe2.velocity.y = 0.2f;
            bluepipe2.update(deltaTime);
        }
    }

    /**
     * Despite its name, drives the whole lane scene. It first culls every scrolling list, then
     * runs a spawn cycle when the marker fires, and finally updates everything left in the lists.
     */
    private void updateCones(float deltaTime) {
        int len = cones.size();
        for (int i = 0; i < len; i++) {
            Cone cone = cones.get(i);
            // Entries past x = -4 are dropped by index, and len is re-read after each removal so
            // the bound follows the list.
            if (cone.position.x < -4) {
                cones.remove(i);
                len = cones.size();
            }
        }
        int len2 = cones2.size();
        for (int i = 0; i < len2; i++) {
            Cone cone = cones2.get(i);
            if (cone.position.x < -4) {
                cones2.remove(i);
                len2 = cones2.size();
            }
        }
        int len3 = cones3.size();
        for (int i = 0; i < len3; i++) {
            Cone cone = cones3.get(i);
            if (cone.position.x < -4) {
                cones3.remove(i);
                len3 = cones3.size();
            }
        }
        int len4 = invisibles.size();
        for (int i = 0; i < len4; i++) {
            Invisible invisible = invisibles.get(i);
            if (invisible.position.x < -4) {
                invisibles.remove(i);
                len4 = invisibles.size();
            }
        }
        int len5 = goals.size();
        for (int i = 0; i < len5; i++) {
            Goal goal = goals.get(i);
            // && binds tighter than ||, so a goal is removed when it is past x = -4, or when it is
            // pulverizing and its stateTime exceeds GOAL_PULVERIZE_TIME.
            if (goal.position.x < -4 || goal.state == Goal.GOAL_STATE_PULVERIZING && goal.stateTime > Goal.GOAL_PULVERIZE_TIME) {
                goals.remove(i);
                len5 = goals.size();
            }
        }
        int len6 = grasslines.size();
        for (int i = 0; i < len6; i++) {
            Grassline grassline = grasslines.get(i);
            if (grassline.position.x < -4) {
                grasslines.remove(i);
                len6 = grasslines.size();
            }
        }
        int len7 = yellowballs.size();
        for (int i = 0; i < len7; i++) {
            Yellowball yellowball = yellowballs.get(i);
            // By the same precedence, a yellowball goes when it is off-screen or has been
            // pulverizing for more than 0.25.
            if (yellowball.position.x < -4 || yellowball.state == Yellowball.YELLOWBALL_STATE_PULVERIZING && yellowball.stateTime > 0.25f) {
                yellowballs.remove(i);
                len7 = yellowballs.size();
            }
        }
        int len8 = defenders.size();
        for (int i = 0; i < len8; i++) {
            Defender defender = defenders.get(i);
            if (defender.position.x < -4) {
                defenders.remove(i);
                len8 = defenders.size();
            }
        }
        int len9 = boards.size();
        for (int i = 0; i < len9; i++) {
            Board board = boards.get(i);
            if (board.position.x < -4) {
                boards.remove(i);
                len9 = boards.size();
            }
        }
        int len10 = zombies.size();
        for (int i = 0; i < len10; i++) {
            Zombie zombie = zombies.get(i);
            // A zombie goes when it is off-screen, or when it is in state 1 with stateTime above
            // 0.3.
            if (zombie.position.x < -4 || zombie.state == 1 && zombie.stateTime > 0.3f) {
                zombies.remove(i);
                len10 = zombies.size();
            }
        }
        int len11 = zombielegs.size();
        for (int i = 0; i < len11; i++) {
            Zombieleg zombieleg = zombielegs.get(i);
            if (zombieleg.position.x < -4) {
                zombielegs.remove(i);
                len11 = zombielegs.size();
            }
        }
        int len12 = cardboards.size();
        for (int i = 0; i < len12; i++) {
            Cardboard cardboard = cardboards.get(i);
            if (cardboard.position.x < -4 || cardboard.state == Cardboard.CARDBOARD_STATE_PULVERIZING && cardboard.stateTime > Cardboard.CARDBOARD_PULVERIZE_TIME) {
                cardboards.remove(i);
                len12 = cardboards.size();
            }
        }
        // Requires invisibles to hold at least one marker. Adding the new marker at x = 4 and then
        // removing index 0 leaves the count unchanged and puts the new marker at index 0 when it
        // was the only one. Each cycle also adds three grasslines and one board at the right edge.
        if (invisibles.get(0).position.x < -2) {
            distance--;
            Invisible invisible = new Invisible(4, 1.2f);
            invisibles.add(invisible);
            invisibles.remove(0);
            Grassline grassline = new Grassline(11.5f, 2);
            grasslines.add(grassline);
            Grassline grassline2 = new Grassline(13.5f, 2);
            grasslines.add(grassline2);
            Grassline grassline3 = new Grassline(15.5f, 2);
            grasslines.add(grassline3);
            Board board = new Board(16, 3.9f);
            boards.add(board);

            // Cardboard windows are the distance ranges 151-160, 121-130, 92-100, 62-69, 32-40 and
            // 2-10. Within them, cardboardslump is 1 or 2, so about half the cycles stack three
            // cardboards across the lanes at y 1.35, 2.55 and 3.75. Example: the first trigger
            // sets distance to 99, which is inside 92-100.
            if (distance < 161 && distance > 150 || distance < 131 && distance > 120 || distance < 101 && distance > 91 || distance < 70 && distance > 61 || distance < 41 && distance > 31 || distance < 11 && distance > 1) {
                int cardboardslump = (int) (Math.random() * 2 + 1);
                if (cardboardslump == 1) {
                    Cardboard cardboard = new Cardboard(12.7f, 1.35f);
                    cardboards.add(cardboard);
                    Cardboard cardboard2 = new Cardboard(13, 2.55f);
                    cardboards.add(cardboard2);
                    Cardboard cardboard3 = new Cardboard(13.3f, 3.75f);
                    cardboards.add(cardboard3);
                }
            }

            // Zombie windows are the distance ranges 141-150, 111-120, 82-90, 52-60 and 22-30.
            // None of them overlaps a cardboard window, so one cycle never spawns both. When a
            // window is open, three zombies appear in about half the cycles.
            if (distance < 151 && distance > 140 || distance < 121 && distance > 110 || distance < 91 && distance > 81 || distance < 61 && distance > 51 || distance < 31 && distance > 21) {
                int zombieslump = (int) (Math.random() * 2 + 1);
                if (zombieslump == 1) {
                    Zombie zombie = new Zombie(12.7f, 1.35f);
                    zombies.add(zombie);
                    Zombie zombie2 = new Zombie(13, 2.55f);
                    zombies.add(zombie2);
                    Zombie zombie3 = new Zombie(13.3f, 3.75f);
                    zombies.add(zombie3);
                }
            }

            // Every cycle spawns two defenders in two of the three lanes and leaves one lane open.
            // defenderslump 1 leaves the lane at y 1.35 open, 2 leaves 2.55 open and 3 leaves 3.75
            // open.
            int defenderslump = (int) (Math.random() * 3 + 1);
            if (defenderslump == 1) {
                Defender defender = new Defender(13, 2.55f);
                defenders.add(defender);
                Defender defender2 = new Defender(13.3f, 3.75f);
                defenders.add(defender2);
            }
            if (defenderslump == 2) {
                Defender defender = new Defender(13.3f, 3.75f);
                defenders.add(defender);
                Defender defender2 = new Defender(12.7f, 1.35f);
                defenders.add(defender2);
            }
            if (defenderslump == 3) {
                Defender defender = new Defender(12.7f, 1.35f);
                defenders.add(defender);
                Defender defender2 = new Defender(13, 2.55f);
                defenders.add(defender2);
            }


            // slump 1-3 put cones in two lanes and leave the third empty; slump 4-6 put a goal in
            // one lane and cones in the other two. Each cone goes into the list for its lane:
            // cones at y 1.2, cones2 at 2.4, cones3 at 3.6.
            int slump = (int) (Math.random() * 6 + 1);
            if (slump == 1) {
                Cone cone2 = new Cone(10.3f, 2.4f);
                cones2.add(cone2);
                Cone cone3 = new Cone(10.6f, 3.6f);
                cones3.add(cone3);
            }
            if (slump == 2) {
                Cone cone = new Cone(10, 1.2f);
                cones.add(cone);
                Cone cone3 = new Cone(10.6f, 3.6f);
                cones3.add(cone3);
            }
            if (slump == 3) {
                Cone cone = new Cone(10, 1.2f);
                cones.add(cone);
                Cone cone2 = new Cone(10.3f, 2.4f);
                cones2.add(cone2);
            }
            if (slump == 4) {
                Goal goal = new Goal(10, 1.2f);
                goals.add(goal);
                Cone cone2 = new Cone(10.3f, 2.4f);
                cones2.add(cone2);
                Cone cone3 = new Cone(10.6f, 3.6f);
                cones3.add(cone3);
            }
            if (slump == 5) {
                Cone cone = new Cone(10, 1.2f);
                cones.add(cone);
                Goal goal = new Goal(10.3f, 2.4f);
                goals.add(goal);
                Cone cone3 = new Cone(10.6f, 3.6f);
                cones3.add(cone3);
            }
            if (slump == 6) {
                Cone cone = new Cone(10, 1.2f);
                cones.add(cone);
                Cone cone2 = new Cone(10.3f, 2.4f);
                cones2.add(cone2);
                Goal goal = new Goal(10.6f, 3.6f);
                goals.add(goal);
            }
            startpoint++;

        }

        // These update passes run after culling and spawning and re-read each size, so objects
        // spawned in this call already move in the same frame.
        len = cones.size();
        for (int i = 0; i < len; i++) {
            Cone cone = cones.get(i);
            cone.update(deltaTime);
        }
        len2 = cones2.size();
        for (int i = 0; i < len2; i++) {
            Cone cone = cones2.get(i);
            cone.update(deltaTime);
        }
        len3 = cones3.size();
        for (int i = 0; i < len3; i++) {
            Cone cone = cones3.get(i);
            cone.update(deltaTime);
        }
        len4 = invisibles.size();
        for (int i = 0; i < len4; i++) {
            Invisible invisible = invisibles.get(i);
            invisible.update(deltaTime);
        }
        len5 = goals.size();
        for (int i = 0; i < len5; i++) {
            Goal goal = goals.get(i);
            goal.update(deltaTime);
        }
        len6 = grasslines.size();
        for (int i = 0; i < len6; i++) {
            Grassline grassline = grasslines.get(i);
            grassline.update(deltaTime);
        }
        len7 = yellowballs.size();
        for (int i = 0; i < len7; i++) {
            Yellowball yellowball = yellowballs.get(i);
            yellowball.update(deltaTime);
        }
        len8 = defenders.size();
        for (int i = 0; i < len8; i++) {
            Defender defender = defenders.get(i);
            defender.update(deltaTime);
        }
        len9 = boards.size();
        for (int i = 0; i < len9; i++) {
            Board board = boards.get(i);
            board.update(deltaTime);
        }
        len10 = zombies.size();
        for (int i = 0; i < len10; i++) {
            Zombie zombie = zombies.get(i);
            zombie.update(deltaTime);
        }
        len11 = zombielegs.size();
        for (int i = 0; i < len11; i++) {
            Zombieleg zombieleg = zombielegs.get(i);
            zombieleg.update(deltaTime);
        }
        len12 = cardboards.size();
        for (int i = 0; i < len12; i++) {
            Cardboard cardboard = cardboards.get(i);
            cardboard.update(deltaTime);
        }
    }

    /**
     * Only the first ball is checked against x = 7.5. Removing it gives the ball back to a player
     * in the without-ball state. The remaining balls are then updated.
     */
    private void updateBalls(float deltaTime) {
        if (balls.size() > 0) {
            if (balls.get(0).position.x > 7.5) {
                balls.remove(0);
                if (footballplayer.state == Footballplayer.FOOTBALLPLAYER_STATE_WITHOUTBALL) footballplayer.state = Footballplayer.FOOTBALLPLAYER_STATE_WITHBALL;
            }
        }
        int len = balls.size();
        for (int i = 0; i < len; i++) {
            Ball ball = balls.get(i);
            ball.update(deltaTime);
        }
    }

    private void updateCoins(float deltaTime) {
        int len = coins.size();
        for (int i = 0; i < len; i++) {
            Coin coin = coins.get(i);
            coin.update(deltaTime);
        }
    }

    /**
     * The order matters. checkAlldead runs after the pipe checks, so a pipe death in this frame
     * can end the game now. checkLimitsCollision runs after checkAlldead, so a death from leaving
     * the vertical limits counts toward game over only on the next frame.
     */
    private void checkCollisions() {
        checkPlatformCollisions();
        checkSquirrelCollisions();
        checkItemCollisions();
        checkOrangepipesCollision();
        checkOrangepipes2Collision();
        checkGreenpipesCollision();
        checkGreenpipes2Collision();
        checkRedpipesCollision();
        checkRedpipes2Collision();
        checkBluepipesCollision();
        checkBluepipes2Collision();
        checkAlldead();
        checkLimitsCollision();
    }

    /**
     * Acts only while Bob is not rising and only on platforms below his position. The first
     * overlapping platform bounces him and, with 50% chance, starts pulverizing; break stops
     * further platforms from reacting in the same frame.
     */
    private void checkPlatformCollisions() {
        if (bob.velocity.y > 0) return;

        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            Platform platform = platforms.get(i);
            if (bob.position.y > platform.position.y) {
                if (OverlapTester.overlapRectangles(bob.bounds, platform.bounds)) {
                    bob.hitPlatform();
                    listener.jump();
                    if (rand.nextFloat() > 0.5f) {
                        platform.pulverize();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Every overlapping squirrel calls hitSquirrel and hit, so touching two squirrels at once
     * reports two hits.
     */
    private void checkSquirrelCollisions() {
        int len = squirrels.size();
        for (int i = 0; i < len; i++) {
            Squirrel squirrel = squirrels.get(i);
            if (OverlapTester.overlapRectangles(squirrel.bounds, bob.bounds)) {
                bob.hitSquirrel();
                listener.hit();
            }
        }
    }

    /**
     * alive is not checked first, so a bird already dead still calls hitPipe and listener.hit on
     * every frame in which it overlaps one of its pipes.
     */
    private void checkOrangepipesCollision() {
        int len = orangepipes.size();
        for (int i = 0; i < len; i++) {
            Orangepipe orangepipe = orangepipes.get(i);
            if (OverlapTester.overlapRectangles(orange.bounds, orangepipe.bounds)) {
                orangealive = 0;
                orange.hitPipe();
                listener.hit();
            }
        }
    }

    /**
     * Same check for the lower orange pipes. The six checks that follow repeat it for each
     * remaining color list.
     */
    private void checkOrangepipes2Collision() {
        int len = orangepipes2.size();
        for (int i = 0; i < len; i++) {
            Orangepipe2 orangepipe2 = orangepipes2.get(i);
            if (OverlapTester.overlapRectangles(orange.bounds, orangepipe2.bounds)) {
                orangealive = 0;
                orange.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkGreenpipesCollision() {
        int len = greenpipes.size();
        for (int i = 0; i < len; i++) {
            Greenpipe greenpipe = greenpipes.get(i);
            if (OverlapTester.overlapRectangles(green.bounds, greenpipe.bounds)) {
                greenalive = 0;
                green.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkGreenpipes2Collision() {
        int len = greenpipes2.size();
        for (int i = 0; i < len; i++) {
            Greenpipe2 greenpipe2 = greenpipes2.get(i);
            if (OverlapTester.overlapRectangles(green.bounds, greenpipe2.bounds)) {
                greenalive = 0;
                green.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkRedpipesCollision() {
        int len = redpipes.size();
        for (int i = 0; i < len; i++) {
            Redpipe redpipe = redpipes.get(i);
            if (OverlapTester.overlapRectangles(red.bounds, redpipe.bounds)) {
                redalive = 0;
                red.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkRedpipes2Collision() {
        int len = redpipes2.size();
        for (int i = 0; i < len; i++) {
            Redpipe2 redpipe2 = redpipes2.get(i);
            if (OverlapTester.overlapRectangles(red.bounds, redpipe2.bounds)) {
                redalive = 0;
                red.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkBluepipesCollision() {
        int len = bluepipes.size();
        for (int i = 0; i < len; i++) {
            Bluepipe bluepipe = bluepipes.get(i);
            if (OverlapTester.overlapRectangles(blue.bounds, bluepipe.bounds)) {
                bluealive = 0;
                blue.hitPipe();
                listener.hit();
            }
        }
    }

    private void checkBluepipes2Collision() {
        int len = bluepipes2.size();
        for (int i = 0; i < len; i++) {
            Bluepipe2 bluepipe2 = bluepipes2.get(i);
            if (OverlapTester.overlapRectangles(blue.bounds, bluepipe2.bounds)) {
                bluealive = 0;
                blue.hitPipe();
                listener.hit();
            }
        }
    }

    /**
     * A bird above y 18 or below y -3 is killed and clamped to 16 or -1. Example: orange at 18.2
     * is set to 16, back inside the limits.
     */
    private void checkLimitsCollision() {
        if (orange.position.y > 18) {
            orangealive = 0;
            orange.hitPipe();
            listener.hit();
            orange.position.y = 16;
        }
        if (orange.position.y < -3) {
            orangealive = 0;
            orange.hitPipe();
            listener.hit();
            orange.position.y = -1;
        }
        if (green.position.y > 18) {
            greenalive = 0;
            green.hitPipe();
            listener.hit();
            green.position.y = 16;
        }
        if (green.position.y < -3) {
            greenalive = 0;
            green.hitPipe();
            listener.hit();
            green.position.y = -1;
        }
        if (red.position.y > 18) {
            redalive = 0;
            red.hitPipe();
            listener.hit();
            red.position.y = 16;
        }
        if (red.position.y < -3) {
            redalive = 0;
            red.hitPipe();
            listener.hit();
            red.position.y = -1;
        }
        if (blue.position.y > 18) {
            bluealive = 0;
            blue.hitPipe();
            listener.hit();
            blue.position.y = 16;
        }
        if (blue.position.y < -3) {
            bluealive = 0;
            blue.hitPipe();
            listener.hit();
            blue.position.y = -1;
        }
    }

    private void checkConeCollisions() {
        int len = cones.size();
        for (int i = 0; i < len; i++) {
            Cone cone = cones.get(i);
            if (OverlapTester.overlapRectangles(cone.bounds, footballplayer.bounds)) {
                if (footballplayer.state != Footballplayer.FOOTBALLPLAYER_STATE_FALL) {
                    footballplayer.hitCone();
                    cones.remove(i);
                    len = cones.size();
                    listener.hit();
                    listener.daccord();
                }
            }
        }
        int len2 = cones2.size();
        for (int i = 0; i < len2; i++) {
            Cone cone2 = cones2.get(i);
            if (OverlapTester.overlapRectangles(cone2.bounds, footballplayer.bounds)) {
                if (footballplayer.state != Footballplayer.FOOTBALLPLAYER_STATE_FALL) {
                    footballplayer.hitCone();
                    cones2.remove(i);
                    len2 = cones2.size();
                    listener.hit();
                    listener.daccord();
                }
            }
        }
        int len3 = cones3.size();
        for (int i = 0; i < len3; i++) {
            Cone cone3 = cones3.get(i);
            if (OverlapTester.overlapRectangles(cone3.bounds, footballplayer.bounds)) {
                if (footballplayer.state != Footballplayer.FOOTBALLPLAYER_STATE_FALL) {
                    footballplayer.hitCone();
                    cones3.remove(i);
                    len3 = cones3.size();
                    listener.hit();
                    listener.daccord();
                }
            }
        }
    }

    /**
     * Coins are removed by object and len is re-read after each removal. Each coin adds
     * Coin.COIN_SCORE to the shared static score.
     */
    private void checkItemCollisions() {
        int len = coins.size();
        for (int i = 0; i < len; i++) {
            Coin coin = coins.get(i);
            if (OverlapTester.overlapRectangles(bob.bounds, coin.bounds)) {
                coins.remove(coin);
                len = coins.size();
                listener.coin();
                score += Coin.COIN_SCORE;
            }
        }

        // Springs act only while Bob is not rising and only when his position is above the
        // spring's, so touching a spring from below does nothing.
        if (bob.velocity.y > 0) return;

        len = springs.size();
        for (int i = 0; i < len; i++) {
            Spring spring = springs.get(i);
            if (bob.position.y > spring.position.y) {
                if (OverlapTester.overlapRectangles(bob.bounds, spring.bounds)) {
                    bob.hitSpring();
                    listener.highJump();
                }
            }
        }
    }

    private void checkFootballplayerYellowballCollisions() {
        int len = yellowballs.size();
        for (int i = 0; i < len; i++) {
            Yellowball yellowball = yellowballs.get(i);
            if (OverlapTester.overlapRectangles(footballplayer.bounds, yellowball.bounds)) {
                if (yellowball.state != Yellowball.YELLOWBALL_STATE_PULVERIZING) {
                    yellowball.pulverize();
                    listener.goal();
                    score += 10f;
                }
            }
        }
    }

    /**
     * Game over requires all four birds dead. Nothing here sets the state back, and the alive
     * flags return to 1 only in a new World.
     */
    private void checkAlldead() {
        if (orangealive == 0 && greenalive == 0 && redalive == 0 && bluealive == 0) {
            state = WORLD_STATE_GAME_OVER;
        }
    }

    private void checkGameOver() {

    }
}
