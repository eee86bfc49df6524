/*
 * Holds fixed integer identifiers in three nested groups, StyleIds, LayoutIds and ValueIds, and
 * has no behavior: no method reads or changes them, and callers simply name a constant such as
 * ResourceIds.ValueIds.value12. Each constant is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into each calling class instead of looking
 * it up at run time. Each group has its own upper sixteen bits (0x7f0d for styles, 0x7f0a for
 * layouts, 0x7f07 for values), so no constant in one group can equal a constant in another.
 * Nothing is instantiated, so there is no shared state and no call order to respect.
 */
package app.resources;

/**
 * Final with only a private constructor, so it cannot be subclassed and outside code cannot create
 * an instance; it acts purely as a namespace for the three nested groups.
 */
public final class ResourceIds {
    /**
     * Empty and private; only code inside ResourceIds could call it, and none does, so no
     * ResourceIds object is ever created.
     */
    private ResourceIds() {
    }

    /**
     * Two style constants sharing the 0x7f0d prefix in their upper sixteen bits; unlike the other
     * two groups, their low halves are not adjacent numbers.
     */
    public static final class StyleIds {
        /**
         * 0x7f0d0059 has low half 0x0059, which is 89 in decimal; because the top byte 0x7f is
         * below 0x80, the int is positive, 2131558489.
         */
        public static final int styleA = 0x7f0d0059;
        /**
         * The low half 0x00d8 is 216, which is 127 above styleA's 89, so neither style value can
         * be reached from the other by adding one.
         */
        public static final int styleB = 0x7f0d00d8;

        /**
         * Private and empty, so StyleIds cannot be instantiated, just as the outer constructor
         * does for ResourceIds.
         */
        private StyleIds() {
        }
    }

    /**
     * Four layout constants with prefix 0x7f0a whose low halves run without gaps from 0x0162 to
     * 0x0165, that is 354 through 357 in decimal.
     */
    public static final class LayoutIds {
        /**
         * itemA is the lowest of the four; itemB, itemC and itemD each add exactly one, so itemD
         * minus itemA is 3.
         */
        public static final int itemA = 0x7f0a0162;
        public static final int itemB = 0x7f0a0163;
        public static final int itemC = 0x7f0a0164;
        /**
         * itemD ends the run at 0x7f0a0165; a further item on the same step would take 0x7f0a0166,
         * while reusing any value already in this group would give two names one number.
         */
        public static final int itemD = 0x7f0a0165;

        /**
         * Keeps LayoutIds uninstantiable, so its fields are reached only through the class name.
         */
        private LayoutIds() {
        }
    }

    /**
     * Six hundred sixty constants, value0 through value659, where valueN is 0x7f070000 plus N, so
     * the number in each name is also that constant's offset from the group base.
     */
    public static final class ValueIds {
        /**
         * value0 is the base itself, 0x7f070000, which is 2131165184 in decimal; it is the
         * smallest number in this group and is not zero, so a zero int never matches any of these
         * constants.
         */
        public static final int value0 = 0x7f070000;
        /**
         * Because these fields are compile-time constants, they may serve as case labels in a
         * switch, and since every value in the file is distinct, one switch can mix constants from
         * all three groups without a duplicate-label error.
         */
        public static final int value1 = 0x7f070001;
        public static final int value2 = 0x7f070002;
        /**
         * Because callers receive the literal itself at compile time, changing a number here
         * leaves classes compiled earlier holding the old number until they are recompiled as
         * well.
         */
        public static final int value3 = 0x7f070003;
        public static final int value4 = 0x7f070004;
        public static final int value5 = 0x7f070005;
        public static final int value6 = 0x7f070006;
        public static final int value7 = 0x7f070007;
        public static final int value8 = 0x7f070008;
        public static final int value9 = 0x7f070009;
        /**
         * value10 is 0x7f07000a: the decimal 10 in the name becomes the hex digit a, which is the
         * first place where the name and the literal stop showing the same digits.
         */
        public static final int value10 = 0x7f07000a;
        public static final int value11 = 0x7f07000b;
        public static final int value12 = 0x7f07000c;
        public static final int value13 = 0x7f07000d;
        public static final int value14 = 0x7f07000e;
        public static final int value15 = 0x7f07000f;
        /**
         * value16 is 0x7f070010, the first literal where the last hex digit wraps from f back to 0
         * and the digit before it rises by one.
         */
        public static final int value16 = 0x7f070010;
        public static final int value17 = 0x7f070011;
        public static final int value18 = 0x7f070012;
        public static final int value19 = 0x7f070013;
        public static final int value20 = 0x7f070014;
        public static final int value21 = 0x7f070015;
        public static final int value22 = 0x7f070016;
        public static final int value23 = 0x7f070017;
        public static final int value24 = 0x7f070018;
        public static final int value25 = 0x7f070019;
        public static final int value26 = 0x7f07001a;
        public static final int value27 = 0x7f07001b;
        public static final int value28 = 0x7f07001c;
        public static final int value29 = 0x7f07001d;
        public static final int value30 = 0x7f07001e;
        public static final int value31 = 0x7f07001f;
        public static final int value32 = 0x7f070020;
        public static final int value33 = 0x7f070021;
        public static final int value34 = 0x7f070022;
        public static final int value35 = 0x7f070023;
        public static final int value36 = 0x7f070024;
        public static final int value37 = 0x7f070025;
        public static final int value38 = 0x7f070026;
        public static final int value39 = 0x7f070027;
        public static final int value40 = 0x7f070028;
        public static final int value41 = 0x7f070029;
        public static final int value42 = 0x7f07002a;
        public static final int value43 = 0x7f07002b;
        public static final int value44 = 0x7f07002c;
        public static final int value45 = 0x7f07002d;
        public static final int value46 = 0x7f07002e;
        public static final int value47 = 0x7f07002f;
        public static final int value48 = 0x7f070030;
        public static final int value49 = 0x7f070031;
        public static final int value50 = 0x7f070032;
        public static final int value51 = 0x7f070033;
        public static final int value52 = 0x7f070034;
        public static final int value53 = 0x7f070035;
        public static final int value54 = 0x7f070036;
        public static final int value55 = 0x7f070037;
        public static final int value56 = 0x7f070038;
        public static final int value57 = 0x7f070039;
        public static final int value58 = 0x7f07003a;
        public static final int value59 = 0x7f07003b;
        public static final int value60 = 0x7f07003c;
        public static final int value61 = 0x7f07003d;
        public static final int value62 = 0x7f07003e;
        public static final int value63 = 0x7f07003f;
        public static final int value64 = 0x7f070040;
        public static final int value65 = 0x7f070041;
        public static final int value66 = 0x7f070042;
        public static final int value67 = 0x7f070043;
        public static final int value68 = 0x7f070044;
        public static final int value69 = 0x7f070045;
        public static final int value70 = 0x7f070046;
        public static final int value71 = 0x7f070047;
        public static final int value72 = 0x7f070048;
        public static final int value73 = 0x7f070049;
        public static final int value74 = 0x7f07004a;
        public static final int value75 = 0x7f07004b;
        public static final int value76 = 0x7f07004c;
        public static final int value77 = 0x7f07004d;
        public static final int value78 = 0x7f07004e;
        public static final int value79 = 0x7f07004f;
        public static final int value80 = 0x7f070050;
        public static final int value81 = 0x7f070051;
        public static final int value82 = 0x7f070052;
        public static final int value83 = 0x7f070053;
        public static final int value84 = 0x7f070054;
        public static final int value85 = 0x7f070055;
        public static final int value86 = 0x7f070056;
        public static final int value87 = 0x7f070057;
        public static final int value88 = 0x7f070058;
        public static final int value89 = 0x7f070059;
        public static final int value90 = 0x7f07005a;
        public static final int value91 = 0x7f07005b;
        public static final int value92 = 0x7f07005c;
        public static final int value93 = 0x7f07005d;
        public static final int value94 = 0x7f07005e;
        public static final int value95 = 0x7f07005f;
        public static final int value96 = 0x7f070060;
        public static final int value97 = 0x7f070061;
        public static final int value98 = 0x7f070062;
        public static final int value99 = 0x7f070063;
        /**
         * value100 is 0x7f070064, since 100 is 6 times 16 plus 4; the whole int is 2131165284 in
         * decimal.
         */
        public static final int value100 = 0x7f070064;
        public static final int value101 = 0x7f070065;
        public static final int value102 = 0x7f070066;
        public static final int value103 = 0x7f070067;
        public static final int value104 = 0x7f070068;
        public static final int value105 = 0x7f070069;
        public static final int value106 = 0x7f07006a;
        public static final int value107 = 0x7f07006b;
        public static final int value108 = 0x7f07006c;
        public static final int value109 = 0x7f07006d;
        public static final int value110 = 0x7f07006e;
        public static final int value111 = 0x7f07006f;
        public static final int value112 = 0x7f070070;
        public static final int value113 = 0x7f070071;
        public static final int value114 = 0x7f070072;
        public static final int value115 = 0x7f070073;
        public static final int value116 = 0x7f070074;
        public static final int value117 = 0x7f070075;
        public static final int value118 = 0x7f070076;
        public static final int value119 = 0x7f070077;
        public static final int value120 = 0x7f070078;
        public static final int value121 = 0x7f070079;
        public static final int value122 = 0x7f07007a;
        public static final int value123 = 0x7f07007b;
        public static final int value124 = 0x7f07007c;
        public static final int value125 = 0x7f07007d;
        public static final int value126 = 0x7f07007e;
        /**
         * value127 is 0x7f07007f and value128 continues at 0x7f070080; the int stays positive,
         * because its sign depends only on the top byte 0x7f, not on the low byte passing 0x80.
         */
        public static final int value127 = 0x7f07007f;
        public static final int value128 = 0x7f070080;
        public static final int value129 = 0x7f070081;
        public static final int value130 = 0x7f070082;
        public static final int value131 = 0x7f070083;
        public static final int value132 = 0x7f070084;
        public static final int value133 = 0x7f070085;
        public static final int value134 = 0x7f070086;
        public static final int value135 = 0x7f070087;
        public static final int value136 = 0x7f070088;
        public static final int value137 = 0x7f070089;
        public static final int value138 = 0x7f07008a;
        public static final int value139 = 0x7f07008b;
        public static final int value140 = 0x7f07008c;
        public static final int value141 = 0x7f07008d;
        public static final int value142 = 0x7f07008e;
        public static final int value143 = 0x7f07008f;
        public static final int value144 = 0x7f070090;
        public static final int value145 = 0x7f070091;
        public static final int value146 = 0x7f070092;
        public static final int value147 = 0x7f070093;
        public static final int value148 = 0x7f070094;
        public static final int value149 = 0x7f070095;
        public static final int value150 = 0x7f070096;
        public static final int value151 = 0x7f070097;
        public static final int value152 = 0x7f070098;
        public static final int value153 = 0x7f070099;
        public static final int value154 = 0x7f07009a;
        public static final int value155 = 0x7f07009b;
        public static final int value156 = 0x7f07009c;
        public static final int value157 = 0x7f07009d;
        public static final int value158 = 0x7f07009e;
        public static final int value159 = 0x7f07009f;
        public static final int value160 = 0x7f0700a0;
        public static final int value161 = 0x7f0700a1;
        public static final int value162 = 0x7f0700a2;
        public static final int value163 = 0x7f0700a3;
        public static final int value164 = 0x7f0700a4;
        public static final int value165 = 0x7f0700a5;
        public static final int value166 = 0x7f0700a6;
        public static final int value167 = 0x7f0700a7;
        public static final int value168 = 0x7f0700a8;
        public static final int value169 = 0x7f0700a9;
        public static final int value170 = 0x7f0700aa;
        public static final int value171 = 0x7f0700ab;
        public static final int value172 = 0x7f0700ac;
        public static final int value173 = 0x7f0700ad;
        public static final int value174 = 0x7f0700ae;
        public static final int value175 = 0x7f0700af;
        public static final int value176 = 0x7f0700b0;
        public static final int value177 = 0x7f0700b1;
        public static final int value178 = 0x7f0700b2;
        public static final int value179 = 0x7f0700b3;
        public static final int value180 = 0x7f0700b4;
        public static final int value181 = 0x7f0700b5;
        public static final int value182 = 0x7f0700b6;
        public static final int value183 = 0x7f0700b7;
        public static final int value184 = 0x7f0700b8;
        public static final int value185 = 0x7f0700b9;
        public static final int value186 = 0x7f0700ba;
        public static final int value187 = 0x7f0700bb;
        public static final int value188 = 0x7f0700bc;
        public static final int value189 = 0x7f0700bd;
        public static final int value190 = 0x7f0700be;
        public static final int value191 = 0x7f0700bf;
        public static final int value192 = 0x7f0700c0;
        public static final int value193 = 0x7f0700c1;
        public static final int value194 = 0x7f0700c2;
        public static final int value195 = 0x7f0700c3;
        public static final int value196 = 0x7f0700c4;
        public static final int value197 = 0x7f0700c5;
        public static final int value198 = 0x7f0700c6;
        public static final int value199 = 0x7f0700c7;
        public static final int value200 = 0x7f0700c8;
        public static final int value201 = 0x7f0700c9;
        public static final int value202 = 0x7f0700ca;
        public static final int value203 = 0x7f0700cb;
        public static final int value204 = 0x7f0700cc;
        public static final int value205 = 0x7f0700cd;
        public static final int value206 = 0x7f0700ce;
        public static final int value207 = 0x7f0700cf;
        public static final int value208 = 0x7f0700d0;
        public static final int value209 = 0x7f0700d1;
        public static final int value210 = 0x7f0700d2;
        public static final int value211 = 0x7f0700d3;
        public static final int value212 = 0x7f0700d4;
        public static final int value213 = 0x7f0700d5;
        public static final int value214 = 0x7f0700d6;
        public static final int value215 = 0x7f0700d7;
        public static final int value216 = 0x7f0700d8;
        public static final int value217 = 0x7f0700d9;
        public static final int value218 = 0x7f0700da;
        public static final int value219 = 0x7f0700db;
        public static final int value220 = 0x7f0700dc;
        public static final int value221 = 0x7f0700dd;
        public static final int value222 = 0x7f0700de;
        public static final int value223 = 0x7f0700df;
        public static final int value224 = 0x7f0700e0;
        public static final int value225 = 0x7f0700e1;
        public static final int value226 = 0x7f0700e2;
        public static final int value227 = 0x7f0700e3;
        public static final int value228 = 0x7f0700e4;
        public static final int value229 = 0x7f0700e5;
        public static final int value230 = 0x7f0700e6;
        public static final int value231 = 0x7f0700e7;
        public static final int value232 = 0x7f0700e8;
        public static final int value233 = 0x7f0700e9;
        public static final int value234 = 0x7f0700ea;
        public static final int value235 = 0x7f0700eb;
        public static final int value236 = 0x7f0700ec;
        public static final int value237 = 0x7f0700ed;
        public static final int value238 = 0x7f0700ee;
        public static final int value239 = 0x7f0700ef;
        public static final int value240 = 0x7f0700f0;
        public static final int value241 = 0x7f0700f1;
        public static final int value242 = 0x7f0700f2;
        public static final int value243 = 0x7f0700f3;
        public static final int value244 = 0x7f0700f4;
        public static final int value245 = 0x7f0700f5;
        public static final int value246 = 0x7f0700f6;
        public static final int value247 = 0x7f0700f7;
        public static final int value248 = 0x7f0700f8;
        public static final int value249 = 0x7f0700f9;
        public static final int value250 = 0x7f0700fa;
        public static final int value251 = 0x7f0700fb;
        public static final int value252 = 0x7f0700fc;
        public static final int value253 = 0x7f0700fd;
        public static final int value254 = 0x7f0700fe;
        /**
         * value255 is 0x7f0700ff, the last constant whose offset fits in a single byte.
         */
        public static final int value255 = 0x7f0700ff;
        /**
         * value256 is 0x7f070100, where the count carries into the next byte; the offset is added
         * to the whole int, so the step from value255 is still exactly one.
         */
        public static final int value256 = 0x7f070100;
        public static final int value257 = 0x7f070101;
        public static final int value258 = 0x7f070102;
        public static final int value259 = 0x7f070103;
        public static final int value260 = 0x7f070104;
        public static final int value261 = 0x7f070105;
        public static final int value262 = 0x7f070106;
        public static final int value263 = 0x7f070107;
        public static final int value264 = 0x7f070108;
        public static final int value265 = 0x7f070109;
        public static final int value266 = 0x7f07010a;
        public static final int value267 = 0x7f07010b;
        public static final int value268 = 0x7f07010c;
        public static final int value269 = 0x7f07010d;
        public static final int value270 = 0x7f07010e;
        public static final int value271 = 0x7f07010f;
        public static final int value272 = 0x7f070110;
        public static final int value273 = 0x7f070111;
        public static final int value274 = 0x7f070112;
        public static final int value275 = 0x7f070113;
        public static final int value276 = 0x7f070114;
        public static final int value277 = 0x7f070115;
        public static final int value278 = 0x7f070116;
        public static final int value279 = 0x7f070117;
        public static final int value280 = 0x7f070118;
        public static final int value281 = 0x7f070119;
        public static final int value282 = 0x7f07011a;
        public static final int value283 = 0x7f07011b;
        public static final int value284 = 0x7f07011c;
        public static final int value285 = 0x7f07011d;
        public static final int value286 = 0x7f07011e;
        public static final int value287 = 0x7f07011f;
        public static final int value288 = 0x7f070120;
        public static final int value289 = 0x7f070121;
        public static final int value290 = 0x7f070122;
        public static final int value291 = 0x7f070123;
        public static final int value292 = 0x7f070124;
        public static final int value293 = 0x7f070125;
        public static final int value294 = 0x7f070126;
        public static final int value295 = 0x7f070127;
        public static final int value296 = 0x7f070128;
        public static final int value297 = 0x7f070129;
        public static final int value298 = 0x7f07012a;
        public static final int value299 = 0x7f07012b;
        public static final int value300 = 0x7f07012c;
        public static final int value301 = 0x7f07012d;
        public static final int value302 = 0x7f07012e;
        public static final int value303 = 0x7f07012f;
        public static final int value304 = 0x7f070130;
        public static final int value305 = 0x7f070131;
        public static final int value306 = 0x7f070132;
        public static final int value307 = 0x7f070133;
        public static final int value308 = 0x7f070134;
        public static final int value309 = 0x7f070135;
        public static final int value310 = 0x7f070136;
        public static final int value311 = 0x7f070137;
        public static final int value312 = 0x7f070138;
        public static final int value313 = 0x7f070139;
        public static final int value314 = 0x7f07013a;
        public static final int value315 = 0x7f07013b;
        public static final int value316 = 0x7f07013c;
        public static final int value317 = 0x7f07013d;
        public static final int value318 = 0x7f07013e;
        public static final int value319 = 0x7f07013f;
        public static final int value320 = 0x7f070140;
        public static final int value321 = 0x7f070141;
        public static final int value322 = 0x7f070142;
        public static final int value323 = 0x7f070143;
        public static final int value324 = 0x7f070144;
        public static final int value325 = 0x7f070145;
        public static final int value326 = 0x7f070146;
        public static final int value327 = 0x7f070147;
        public static final int value328 = 0x7f070148;
        public static final int value329 = 0x7f070149;
        public static final int value330 = 0x7f07014a;
        public static final int value331 = 0x7f07014b;
        public static final int value332 = 0x7f07014c;
        public static final int value333 = 0x7f07014d;
        public static final int value334 = 0x7f07014e;
        public static final int value335 = 0x7f07014f;
        public static final int value336 = 0x7f070150;
        public static final int value337 = 0x7f070151;
        public static final int value338 = 0x7f070152;
        public static final int value339 = 0x7f070153;
        public static final int value340 = 0x7f070154;
        public static final int value341 = 0x7f070155;
        public static final int value342 = 0x7f070156;
        public static final int value343 = 0x7f070157;
        public static final int value344 = 0x7f070158;
        public static final int value345 = 0x7f070159;
        public static final int value346 = 0x7f07015a;
        public static final int value347 = 0x7f07015b;
        public static final int value348 = 0x7f07015c;
        public static final int value349 = 0x7f07015d;
        public static final int value350 = 0x7f07015e;
        public static final int value351 = 0x7f07015f;
        public static final int value352 = 0x7f070160;
        public static final int value353 = 0x7f070161;
        public static final int value354 = 0x7f070162;
        public static final int value355 = 0x7f070163;
        public static final int value356 = 0x7f070164;
        public static final int value357 = 0x7f070165;
        public static final int value358 = 0x7f070166;
        public static final int value359 = 0x7f070167;
        public static final int value360 = 0x7f070168;
        public static final int value361 = 0x7f070169;
        public static final int value362 = 0x7f07016a;
        public static final int value363 = 0x7f07016b;
        public static final int value364 = 0x7f07016c;
        public static final int value365 = 0x7f07016d;
        public static final int value366 = 0x7f07016e;
        public static final int value367 = 0x7f07016f;
        public static final int value368 = 0x7f070170;
        public static final int value369 = 0x7f070171;
        public static final int value370 = 0x7f070172;
        public static final int value371 = 0x7f070173;
        public static final int value372 = 0x7f070174;
        public static final int value373 = 0x7f070175;
        public static final int value374 = 0x7f070176;
        public static final int value375 = 0x7f070177;
        public static final int value376 = 0x7f070178;
        public static final int value377 = 0x7f070179;
        public static final int value378 = 0x7f07017a;
        public static final int value379 = 0x7f07017b;
        public static final int value380 = 0x7f07017c;
        public static final int value381 = 0x7f07017d;
        public static final int value382 = 0x7f07017e;
        public static final int value383 = 0x7f07017f;
        public static final int value384 = 0x7f070180;
        public static final int value385 = 0x7f070181;
        public static final int value386 = 0x7f070182;
        public static final int value387 = 0x7f070183;
        public static final int value388 = 0x7f070184;
        public static final int value389 = 0x7f070185;
        public static final int value390 = 0x7f070186;
        public static final int value391 = 0x7f070187;
        public static final int value392 = 0x7f070188;
        public static final int value393 = 0x7f070189;
        public static final int value394 = 0x7f07018a;
        public static final int value395 = 0x7f07018b;
        public static final int value396 = 0x7f07018c;
        public static final int value397 = 0x7f07018d;
        public static final int value398 = 0x7f07018e;
        public static final int value399 = 0x7f07018f;
        /**
         * value400 is 0x7f070190, because 400 is 256 plus 9 times 16 plus 0.
         */
        public static final int value400 = 0x7f070190;
        public static final int value401 = 0x7f070191;
        public static final int value402 = 0x7f070192;
        public static final int value403 = 0x7f070193;
        public static final int value404 = 0x7f070194;
        public static final int value405 = 0x7f070195;
        public static final int value406 = 0x7f070196;
        public static final int value407 = 0x7f070197;
        public static final int value408 = 0x7f070198;
        public static final int value409 = 0x7f070199;
        public static final int value410 = 0x7f07019a;
        public static final int value411 = 0x7f07019b;
        public static final int value412 = 0x7f07019c;
        public static final int value413 = 0x7f07019d;
        public static final int value414 = 0x7f07019e;
        public static final int value415 = 0x7f07019f;
        public static final int value416 = 0x7f0701a0;
        public static final int value417 = 0x7f0701a1;
        public static final int value418 = 0x7f0701a2;
        public static final int value419 = 0x7f0701a3;
        public static final int value420 = 0x7f0701a4;
        public static final int value421 = 0x7f0701a5;
        public static final int value422 = 0x7f0701a6;
        public static final int value423 = 0x7f0701a7;
        public static final int value424 = 0x7f0701a8;
        public static final int value425 = 0x7f0701a9;
        public static final int value426 = 0x7f0701aa;
        public static final int value427 = 0x7f0701ab;
        public static final int value428 = 0x7f0701ac;
        public static final int value429 = 0x7f0701ad;
        public static final int value430 = 0x7f0701ae;
        public static final int value431 = 0x7f0701af;
        public static final int value432 = 0x7f0701b0;
        public static final int value433 = 0x7f0701b1;
        public static final int value434 = 0x7f0701b2;
        public static final int value435 = 0x7f0701b3;
        public static final int value436 = 0x7f0701b4;
        public static final int value437 = 0x7f0701b5;
        public static final int value438 = 0x7f0701b6;
        public static final int value439 = 0x7f0701b7;
        public static final int value440 = 0x7f0701b8;
        public static final int value441 = 0x7f0701b9;
        public static final int value442 = 0x7f0701ba;
        public static final int value443 = 0x7f0701bb;
        public static final int value444 = 0x7f0701bc;
        public static final int value445 = 0x7f0701bd;
        public static final int value446 = 0x7f0701be;
        public static final int value447 = 0x7f0701bf;
        public static final int value448 = 0x7f0701c0;
        public static final int value449 = 0x7f0701c1;
        public static final int value450 = 0x7f0701c2;
        public static final int value451 = 0x7f0701c3;
        public static final int value452 = 0x7f0701c4;
        public static final int value453 = 0x7f0701c5;
        public static final int value454 = 0x7f0701c6;
        public static final int value455 = 0x7f0701c7;
        public static final int value456 = 0x7f0701c8;
        public static final int value457 = 0x7f0701c9;
        public static final int value458 = 0x7f0701ca;
        public static final int value459 = 0x7f0701cb;
        public static final int value460 = 0x7f0701cc;
        public static final int value461 = 0x7f0701cd;
        public static final int value462 = 0x7f0701ce;
        public static final int value463 = 0x7f0701cf;
        public static final int value464 = 0x7f0701d0;
        public static final int value465 = 0x7f0701d1;
        public static final int value466 = 0x7f0701d2;
        public static final int value467 = 0x7f0701d3;
        public static final int value468 = 0x7f0701d4;
        public static final int value469 = 0x7f0701d5;
        public static final int value470 = 0x7f0701d6;
        public static final int value471 = 0x7f0701d7;
        public static final int value472 = 0x7f0701d8;
        public static final int value473 = 0x7f0701d9;
        public static final int value474 = 0x7f0701da;
        public static final int value475 = 0x7f0701db;
        public static final int value476 = 0x7f0701dc;
        public static final int value477 = 0x7f0701dd;
        public static final int value478 = 0x7f0701de;
        public static final int value479 = 0x7f0701df;
        public static final int value480 = 0x7f0701e0;
        public static final int value481 = 0x7f0701e1;
        public static final int value482 = 0x7f0701e2;
        public static final int value483 = 0x7f0701e3;
        public static final int value484 = 0x7f0701e4;
        public static final int value485 = 0x7f0701e5;
        public static final int value486 = 0x7f0701e6;
        public static final int value487 = 0x7f0701e7;
        public static final int value488 = 0x7f0701e8;
        public static final int value489 = 0x7f0701e9;
        public static final int value490 = 0x7f0701ea;
        public static final int value491 = 0x7f0701eb;
        public static final int value492 = 0x7f0701ec;
        public static final int value493 = 0x7f0701ed;
        public static final int value494 = 0x7f0701ee;
        public static final int value495 = 0x7f0701ef;
        public static final int value496 = 0x7f0701f0;
        public static final int value497 = 0x7f0701f1;
        public static final int value498 = 0x7f0701f2;
        public static final int value499 = 0x7f0701f3;
        public static final int value500 = 0x7f0701f4;
        public static final int value501 = 0x7f0701f5;
        public static final int value502 = 0x7f0701f6;
        public static final int value503 = 0x7f0701f7;
        public static final int value504 = 0x7f0701f8;
        public static final int value505 = 0x7f0701f9;
        public static final int value506 = 0x7f0701fa;
        public static final int value507 = 0x7f0701fb;
        public static final int value508 = 0x7f0701fc;
        public static final int value509 = 0x7f0701fd;
        public static final int value510 = 0x7f0701fe;
        /**
         * value511 is 0x7f0701ff, and one more gives value512 at 0x7f070200, the second carry into
         * the byte above.
         */
        public static final int value511 = 0x7f0701ff;
        public static final int value512 = 0x7f070200;
        public static final int value513 = 0x7f070201;
        public static final int value514 = 0x7f070202;
        public static final int value515 = 0x7f070203;
        public static final int value516 = 0x7f070204;
        public static final int value517 = 0x7f070205;
        public static final int value518 = 0x7f070206;
        public static final int value519 = 0x7f070207;
        public static final int value520 = 0x7f070208;
        public static final int value521 = 0x7f070209;
        public static final int value522 = 0x7f07020a;
        public static final int value523 = 0x7f07020b;
        public static final int value524 = 0x7f07020c;
        public static final int value525 = 0x7f07020d;
        public static final int value526 = 0x7f07020e;
        public static final int value527 = 0x7f07020f;
        public static final int value528 = 0x7f070210;
        public static final int value529 = 0x7f070211;
        public static final int value530 = 0x7f070212;
        public static final int value531 = 0x7f070213;
        public static final int value532 = 0x7f070214;
        public static final int value533 = 0x7f070215;
        public static final int value534 = 0x7f070216;
        public static final int value535 = 0x7f070217;
        public static final int value536 = 0x7f070218;
        public static final int value537 = 0x7f070219;
        public static final int value538 = 0x7f07021a;
        public static final int value539 = 0x7f07021b;
        public static final int value540 = 0x7f07021c;
        public static final int value541 = 0x7f07021d;
        public static final int value542 = 0x7f07021e;
        public static final int value543 = 0x7f07021f;
        public static final int value544 = 0x7f070220;
        public static final int value545 = 0x7f070221;
        public static final int value546 = 0x7f070222;
        public static final int value547 = 0x7f070223;
        public static final int value548 = 0x7f070224;
        public static final int value549 = 0x7f070225;
        public static final int value550 = 0x7f070226;
        public static final int value551 = 0x7f070227;
        public static final int value552 = 0x7f070228;
        public static final int value553 = 0x7f070229;
        public static final int value554 = 0x7f07022a;
        public static final int value555 = 0x7f07022b;
        public static final int value556 = 0x7f07022c;
        public static final int value557 = 0x7f07022d;
        public static final int value558 = 0x7f07022e;
        public static final int value559 = 0x7f07022f;
        public static final int value560 = 0x7f070230;
        public static final int value561 = 0x7f070231;
        public static final int value562 = 0x7f070232;
        public static final int value563 = 0x7f070233;
        public static final int value564 = 0x7f070234;
        public static final int value565 = 0x7f070235;
        public static final int value566 = 0x7f070236;
        public static final int value567 = 0x7f070237;
        public static final int value568 = 0x7f070238;
        public static final int value569 = 0x7f070239;
        public static final int value570 = 0x7f07023a;
        public static final int value571 = 0x7f07023b;
        public static final int value572 = 0x7f07023c;
        public static final int value573 = 0x7f07023d;
        public static final int value574 = 0x7f07023e;
        public static final int value575 = 0x7f07023f;
        public static final int value576 = 0x7f070240;
        public static final int value577 = 0x7f070241;
        public static final int value578 = 0x7f070242;
        public static final int value579 = 0x7f070243;
        public static final int value580 = 0x7f070244;
        public static final int value581 = 0x7f070245;
        public static final int value582 = 0x7f070246;
        public static final int value583 = 0x7f070247;
        public static final int value584 = 0x7f070248;
        public static final int value585 = 0x7f070249;
        public static final int value586 = 0x7f07024a;
        public static final int value587 = 0x7f07024b;
        public static final int value588 = 0x7f07024c;
        public static final int value589 = 0x7f07024d;
        public static final int value590 = 0x7f07024e;
        public static final int value591 = 0x7f07024f;
        public static final int value592 = 0x7f070250;
        public static final int value593 = 0x7f070251;
        public static final int value594 = 0x7f070252;
        public static final int value595 = 0x7f070253;
        public static final int value596 = 0x7f070254;
        public static final int value597 = 0x7f070255;
        public static final int value598 = 0x7f070256;
        public static final int value599 = 0x7f070257;
        /**
         * value600 is 0x7f070258, since 600 is 2 times 256 plus 5 times 16 plus 8.
         */
        public static final int value600 = 0x7f070258;
        public static final int value601 = 0x7f070259;
        public static final int value602 = 0x7f07025a;
        public static final int value603 = 0x7f07025b;
        public static final int value604 = 0x7f07025c;
        public static final int value605 = 0x7f07025d;
        public static final int value606 = 0x7f07025e;
        public static final int value607 = 0x7f07025f;
        public static final int value608 = 0x7f070260;
        public static final int value609 = 0x7f070261;
        public static final int value610 = 0x7f070262;
        public static final int value611 = 0x7f070263;
        public static final int value612 = 0x7f070264;
        public static final int value613 = 0x7f070265;
        public static final int value614 = 0x7f070266;
        public static final int value615 = 0x7f070267;
        public static final int value616 = 0x7f070268;
        public static final int value617 = 0x7f070269;
        public static final int value618 = 0x7f07026a;
        public static final int value619 = 0x7f07026b;
        public static final int value620 = 0x7f07026c;
        public static final int value621 = 0x7f07026d;
        public static final int value622 = 0x7f07026e;
        public static final int value623 = 0x7f07026f;
        public static final int value624 = 0x7f070270;
        public static final int value625 = 0x7f070271;
        public static final int value626 = 0x7f070272;
        public static final int value627 = 0x7f070273;
        public static final int value628 = 0x7f070274;
        public static final int value629 = 0x7f070275;
        public static final int value630 = 0x7f070276;
        public static final int value631 = 0x7f070277;
        public static final int value632 = 0x7f070278;
        public static final int value633 = 0x7f070279;
        public static final int value634 = 0x7f07027a;
        public static final int value635 = 0x7f07027b;
        public static final int value636 = 0x7f07027c;
        public static final int value637 = 0x7f07027d;
        public static final int value638 = 0x7f07027e;
        public static final int value639 = 0x7f07027f;
        public static final int value640 = 0x7f070280;
        public static final int value641 = 0x7f070281;
        public static final int value642 = 0x7f070282;
        public static final int value643 = 0x7f070283;
        public static final int value644 = 0x7f070284;
        public static final int value645 = 0x7f070285;
        public static final int value646 = 0x7f070286;
        public static final int value647 = 0x7f070287;
        public static final int value648 = 0x7f070288;
        public static final int value649 = 0x7f070289;
        public static final int value650 = 0x7f07028a;
        public static final int value651 = 0x7f07028b;
        public static final int value652 = 0x7f07028c;
        public static final int value653 = 0x7f07028d;
        public static final int value654 = 0x7f07028e;
        public static final int value655 = 0x7f07028f;
        public static final int value656 = 0x7f070290;
        public static final int value657 = 0x7f070291;
        public static final int value658 = 0x7f070292;
        /**
         * value659 is 0x7f070293 (659 is 2 times 256 plus 9 times 16 plus 3), the highest value in
         * the group; the offset could rise to 0xffff, which is 65535, before the sum would change
         * the 0x7f07 prefix.
         */
        public static final int value659 = 0x7f070293;

        /**
         * Private constructor that keeps ValueIds uninstantiable, like the other two groups.
         */
        private ValueIds() {
        }
    }

}
