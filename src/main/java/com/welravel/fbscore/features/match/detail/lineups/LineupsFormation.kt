/*
 * Supplies one fixed layout per formation. Each nested subclass of LineupsFormation exposes,
 * through its companion's instance, a LineupsPlayerPositions built from a map of keys 1 to 11 to
 * Position values plus a row and column count. The base class only stores that object, so code
 * holding any formation reads playerPositions the same way and never needs the subclass type. In
 * all twenty-three layouts the first Position value stays within 1 to numColumns and the second
 * runs from numRows down to as low as 0.66. Key 1 is always on row numRows at the column centre,
 * and fractional values place a key between grid lines.
 */
package com.welravel.fbscore.features.match.detail.lineups

// Grid positions of the eleven players in a formation, with the grid's column and row counts.
abstract class LineupsFormation(
    val playerPositions: LineupsPlayerPositions
) {
    /**
     * The companion declares nothing, but Kotlin still creates the LineupsFormation.Companion
     * object, and other code can attach extension members to it. A concrete layout is reached
     * through each subclass's own companion, not this one.
     */
    companion object

    /**
     * A 5-row, 4-column grid with six distinct row values: key 1 at row 5, keys 6, 5 and 4 at row
     * 4, and key 8 alone at row 3. Keys 2 and 3 sit at 2.5 on the outer columns 1.0 and 4.0, key 7
     * at row 2, and keys 10, 9 and 11 at row 1. The constructor is public, so this type can wrap
     * other positions too; only instance carries the values below.
     */
    class ThreeFourThreeD(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        /**
         * The companion holds the single shared layout, built once during class initialization, so
         * every reader gets the same object.
         */
        companion object {
            /**
             * Every instance in this file keeps the same rule: the map has exactly the keys 1 to
             * 11, each once. If a key were repeated, mapOf would silently keep the last value and
             * drop a player with no error. mapOf keeps entries in the order written, not in key
             * order, so anything iterating the map sees this declaration order. The horizontal
             * centre is (1 + numColumns) / 2, for example (1 + 4) / 2 = 2.5, which is where key 1
             * sits.
             */
            val instance =
                ThreeFourThreeD(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),
                            6 to Position(1.5, 4.0),
                            5 to Position(2.5, 4.0),
                            4 to Position(3.5, 4.0),
                            8 to Position(2.5, 3.0),
                            2 to Position(1.0, 2.5),
                            3 to Position(4.0, 2.5),
                            7 to Position(2.5, 2.0),
                            10 to Position(1.25, 1.0),
                            9 to Position(2.5, 1.0),
                            11 to Position(3.75, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * A four-by-four grid: key 1 is centred at row 4, and keys 6, 5 and 4 sit on row 3 one column
     * apart around 2.5. Keys 2, 7, 8 and 3 fill columns 1 to 4 on row 2, and keys 10, 9 and 11 sit
     * at 1.5, 2.5 and 3.5 on row 1. It uses one row fewer than ThreeFourThreeD.
     */
    class ThreeFourThree(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeFourThree(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),
                            6 to Position(1.5, 3.0),
                            5 to Position(2.5, 3.0),
                            4 to Position(3.5, 3.0),
                            2 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),
                            3 to Position(4.0, 2.0),
                            10 to Position(1.5, 1.0),
                            9 to Position(2.5, 1.0),
                            11 to Position(3.5, 1.0)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * Five columns move the centre to 3.0. Keys 6, 5 and 4 sit at 1.5, 3.0 and 4.5 on row 3, and
     * five keys span every column on row 2. Keys 10 and 9 split row 1 at 2.25 and 3.75, each 0.75
     * from the centre.
     */
    class ThreeFiveTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeFiveTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 4.0),
                            6 to Position(1.5, 3.0),
                            5 to Position(3.0, 3.0),
                            4 to Position(4.5, 3.0),

                            2 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            11 to Position(3.0, 2.0),
                            8 to Position(4.0, 2.0),
                            3 to Position(5.0, 2.0),

                            10 to Position(2.25, 1.0),
                            9 to Position(3.75, 1.0)
                        ), numRows = 4, numColumns = 5
                    )
                )
        }
    }

    /**
     * Rows 3 and 2 match ThreeFiveTwo, except that keys 6 and 4 are pulled in to 2.0 and 4.0. Key
     * 10 stays on row 1 at 2.5, while key 9 is set apart at column 3.5, row 0.75, so its row value
     * falls below 1.
     */
    class ThreeFiveOneOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeFiveOneOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 4.0),
                            6 to Position(2.0, 3.0),
                            5 to Position(3.0, 3.0),
                            4 to Position(4.0, 3.0),

                            2 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            11 to Position(3.0, 2.0),
                            8 to Position(4.0, 2.0),
                            3 to Position(5.0, 2.0),

                            10 to Position(2.5, 1.0),
                            9 to Position(3.5, 0.75)
                        ), numRows = 4, numColumns = 5
                    )
                )
        }
    }

    /**
     * A five-column, four-row grid: keys 2, 5, 6 and 3 run from 1.5 to 4.5 on row 3, and five keys
     * cross columns 1 to 5 on row 2. Key 9 sits alone at the centre, 3.0, on row 1.
     */
    class FourFiveOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourFiveOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 4.0),
                            2 to Position(1.5, 3.0),
                            5 to Position(2.5, 3.0),
                            6 to Position(3.5, 3.0),
                            3 to Position(4.5, 3.0),

                            7 to Position(1.0, 2.0),
                            4 to Position(2.0, 2.0),
                            10 to Position(3.0, 2.0),
                            8 to Position(4.0, 2.0),
                            11 to Position(5.0, 2.0),

                            9 to Position(3.0, 1.0)
                        ), numRows = 4, numColumns = 5
                    )
                )
        }
    }

    /**
     * Keys 2 and 3 sit on the outer columns 1.0 and 5.0 at row 2.75, a quarter row off keys 6, 5
     * and 4 on row 3. Keys 7, 8 and 11 share row 1.75 with 8 on the centre. Keys 10 and 9 sit at
     * row 0.75 on either side of it, at 2.5 and 3.5.
     */
    class FiveThreeTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FiveThreeTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 4.0),
                            2 to Position(1.0, 2.75),
                            6 to Position(2.0, 3.0),
                            5 to Position(3.0, 3.0),
                            4 to Position(4.0, 3.0),
                            3 to Position(5.0, 2.75),

                            7 to Position(1.75, 1.75),
                            8 to Position(3.0, 1.75),
                            11 to Position(4.25, 1.75),

                            10 to Position(2.5, 0.75),
                            9 to Position(3.5, 0.75)
                        ), numRows = 4, numColumns = 5
                    )
                )
        }
    }

    /**
     * Rows 4, 3 and 2.75 match FiveThreeTwo. Keys 7, 8, 10 and 11 share row 1.75 at 1.25, 2.25,
     * 3.75 and 4.75, which leaves the centre column free. Key 9 sits at 3.0 on row 1.
     */
    class FiveFourOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FiveFourOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 4.0),
                            2 to Position(1.0, 2.75),
                            6 to Position(2.0, 3.0),
                            5 to Position(3.0, 3.0),
                            4 to Position(4.0, 3.0),
                            3 to Position(5.0, 2.75),

                            7 to Position(1.25, 1.75),
                            8 to Position(2.25, 1.75),
                            10 to Position(3.75, 1.75),
                            11 to Position(4.75, 1.75),

                            9 to Position(3.0, 1.0)
                        ), numRows = 4, numColumns = 5
                    )
                )
        }
    }

    /**
     * On this four-by-four grid, keys 2, 5, 6 and 3 fill columns 1 to 4 on row 3. Only keys 4 and
     * 8 share row 2, at 2.0 and 3.0. Keys 7, 9, 10 and 11 fill row 1, so rows 3 and 1 both hold
     * four.
     */
    class FourTwoFourZero(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourTwoFourZero(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),

                            2 to Position(1.0, 3.0),
                            5 to Position(2.0, 3.0),
                            6 to Position(3.0, 3.0),
                            3 to Position(4.0, 3.0),

                            4 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),

                            7 to Position(1.0, 1.0),
                            9 to Position(2.0, 1.0),
                            10 to Position(3.0, 1.0),
                            11 to Position(4.0, 1.0)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * Keys 2, 5, 6 and 3 fill columns 1 to 4 on row 3, and keys 7, 4, 8 and 11 do the same on row
     * 2. Keys 10 and 9 sit on row 1 at 1.75 and 3.25, each 0.75 from the centre 2.5.
     */
    class FourFourTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourFourTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),
                            2 to Position(1.0, 3.0),
                            5 to Position(2.0, 3.0),
                            6 to Position(3.0, 3.0),
                            3 to Position(4.0, 3.0),

                            7 to Position(1.0, 2.0),
                            4 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),
                            11 to Position(4.0, 2.0),

                            10 to Position(1.75, 1.0),
                            9 to Position(3.25, 1.0)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * Row 3 holds four keys across columns 1 to 4, and row 2 holds keys 7, 4 and 8 at 1.5, 2.5 and
     * 3.5. Row 1 spreads keys 10, 9 and 11 wider, at 1.25, 2.5 and 3.75.
     */
    class FourThreeThree(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourThreeThree(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),
                            2 to Position(1.0, 3.0),
                            5 to Position(2.0, 3.0),
                            6 to Position(3.0, 3.0),
                            3 to Position(4.0, 3.0),

                            7 to Position(1.5, 2.0),
                            4 to Position(2.5, 2.0),
                            8 to Position(3.5, 2.0),

                            10 to Position(1.25, 1.0),
                            9 to Position(2.5, 1.0),
                            11 to Position(3.75, 1.0)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * This layout needs five rows: key 1 at row 5, four keys across row 4, and keys 8 and 4 at
     * 1.75 and 3.25 on row 3. Keys 7, 10 and 11 sit at row 2.25 on columns 1.0, 2.5 and 4.0, and
     * key 9 sits alone at 2.5 on row 1.25, so no key lands on row 1 itself.
     */
    class FourTwoThreeOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourTwoThreeOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),
                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            8 to Position(1.75, 3.0),
                            4 to Position(3.25, 3.0),

                            7 to Position(1.0, 2.25),
                            10 to Position(2.5, 2.25),
                            11 to Position(4.0, 2.25),

                            9 to Position(2.5, 1.25)

                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }


    /**
     * Keys 8, 4 and 7 share row 2 at 1.5, 2.5 and 3.5. Keys 10 and 11 sit on row 1 at 1.66 and
     * 3.33, nearly symmetric about 2.5 (0.84 to the left, 0.83 to the right). Key 9 is centred at
     * row 0.75, below row 1.
     */
    class FourThreeTwoOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourThreeTwoOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),
                            2 to Position(1.0, 3.0),
                            5 to Position(2.0, 3.0),
                            6 to Position(3.0, 3.0),
                            3 to Position(4.0, 3.0),

                            8 to Position(1.5, 2.0),
                            4 to Position(2.5, 2.0),
                            7 to Position(3.5, 2.0),

                            10 to Position(1.66, 1.0),
                            11 to Position(3.33, 1.0),

                            9 to Position(2.5, 0.75)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * On five rows and four columns, key 4 sits alone at the centre of row 3. It lies between two
     * full rows of four: keys 2, 5, 6 and 3 on row 4, and keys 7, 8, 10 and 11 on row 2. Key 9 is
     * centred on row 1.
     */
    class FourOneFourOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourOneFourOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            4 to Position(2.5, 3.0),

                            7 to Position(1.0, 2.0),
                            8 to Position(2.0, 2.0),
                            10 to Position(3.0, 2.0),
                            11 to Position(4.0, 2.0),

                            9 to Position(2.5, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * A five-by-five grid with centre 3.0. Row 4 holds keys 2, 5, 6 and 3 at 1, 2, 4 and 5,
     * leaving the centre column empty, and key 4 fills that column at row 3.25. Keys 7, 8 and 11
     * sit on row 2 at 1.25, 3.0 and 4.75, and keys 9 and 10 sit at 2.25 and 3.75 on row 1.
     */
    class FourOneThreeTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourOneThreeTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 5.0),

                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(4.0, 4.0),
                            3 to Position(5.0, 4.0),

                            4 to Position(3.0, 3.25),

                            7 to Position(1.25, 2.0),
                            8 to Position(3.0, 2.0),
                            11 to Position(4.75, 2.0),

                            9 to Position(2.25, 1.0),
                            10 to Position(3.75, 1.0)
                        ), numRows = 5, numColumns = 5
                    )
                )
        }
    }

    /**
     * Rows 4, 3, 2 and 1 hold four, two, two and two keys. Keys 4 and 8 sit at 2.0 and 3.0, keys 7
     * and 11 are out on columns 1.0 and 4.0, and keys 10 and 9 are again at 2.0 and 3.0.
     */
    class FourTwoTwoTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourTwoTwoTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),
                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            4 to Position(2.0, 3.0),
                            8 to Position(3.0, 3.0),

                            7 to Position(1.0, 2.0),
                            11 to Position(4.0, 2.0),

                            10 to Position(2.0, 1.0),
                            9 to Position(3.0, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * Key 4 is centred on row 3, and keys 7 and 11 sit at 1.25 and 3.75 on row 2.5. Key 8 is
     * centred on row 1.75, between that pair and the last one. Keys 10 and 9 end at 1.75 and 3.25
     * on row 1.
     */
    class FourOneTwoOneTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourOneTwoOneTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            4 to Position(2.5, 3.0),

                            7 to Position(1.25, 2.5),
                            11 to Position(3.75, 2.5),
                            8 to Position(2.5, 1.75),

                            10 to Position(1.75, 1.0),
                            9 to Position(3.25, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * Rows 4 to 2 match ThreeFourThree. Keys 10 and 11 sit at 1.75 and 3.25 on row 1, and key 9 is
     * centred at row 0.66, the lowest row value in the file, which it shares with ThreeFourOneTwo.
     */
    class ThreeFourTwoOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeFourTwoOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),

                            6 to Position(1.5, 3.0),
                            5 to Position(2.5, 3.0),
                            4 to Position(3.5, 3.0),

                            2 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),
                            3 to Position(4.0, 2.0),

                            10 to Position(1.75, 1.0),
                            11 to Position(3.25, 1.0),

                            9 to Position(2.5, 0.66)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * The first three rows match ThreeFourTwoOne, but the last group is inverted. Key 9 sits alone
     * at the centre of row 1, and keys 10 and 11 sit at 1.75 and 3.25 on row 0.66. The map order
     * puts 9 before 10 and 11 here.
     */
    class ThreeFourOneTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeFourOneTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 4.0),

                            6 to Position(1.5, 3.0),
                            5 to Position(2.5, 3.0),
                            4 to Position(3.5, 3.0),

                            2 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),
                            3 to Position(4.0, 2.0),

                            9 to Position(2.5, 1.0),
                            10 to Position(1.75, 0.66),
                            11 to Position(3.25, 0.66)
                        ), numRows = 4, numColumns = 4
                    )
                )
        }
    }

    /**
     * On five rows, four keys cross row 4 and four cross row 3. Key 10 and key 9 are then each
     * centred at 2.5, on rows 2 and 1.
     */
    class FourFourOneOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourFourOneOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            7 to Position(1.0, 3.0),
                            4 to Position(2.0, 3.0),
                            8 to Position(3.0, 3.0),
                            11 to Position(4.0, 3.0),

                            10 to Position(2.5, 2.0),

                            9 to Position(2.5, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * Row 4 holds four keys, and keys 7, 4 and 11 share row 2.75 at 1.5, 2.5 and 3.5. Key 8 is
     * centred on row 1.75, and keys 9 and 10 split row 1 at 1.75 and 3.25.
     */
    class FourThreeOneTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                FourThreeOneTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            2 to Position(1.0, 4.0),
                            5 to Position(2.0, 4.0),
                            6 to Position(3.0, 4.0),
                            3 to Position(4.0, 4.0),

                            7 to Position(1.5, 2.75),
                            4 to Position(2.5, 2.75),
                            11 to Position(3.5, 2.75),

                            8 to Position(2.5, 1.75),

                            9 to Position(1.75, 1.0),
                            10 to Position(3.25, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * A five-by-five grid with only three keys on row 4: keys 5, 4 and 6 at 1.75, 3.0 and 4.25.
     * Key 8 is centred at row 2.75, and four keys sit on row 2 at 1.0, 2.25, 3.75 and 5.0, leaving
     * the centre open. Keys 9 and 10 sit at 2.5 and 3.5 on row 0.75.
     */
    class ThreeOneFourTwo(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeOneFourTwo(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(3.0, 5.0),

                            5 to Position(1.75, 4.0),
                            4 to Position(3.0, 4.0),
                            6 to Position(4.25, 4.0),

                            8 to Position(3.0, 2.75),

                            2 to Position(1.0, 2.0),
                            7 to Position(2.25, 2.0),
                            11 to Position(3.75, 2.0),
                            3 to Position(5.0, 2.0),

                            9 to Position(2.5, 0.75),
                            10 to Position(3.5, 0.75)
                        ), numRows = 5, numColumns = 5
                    )
                )
        }
    }

    /**
     * Rows 4, 3 and 2 hold three keys each. The first two use 1.5, 2.5 and 3.5, while row 2 widens
     * to 1.2, 2.5 and 3.8, putting each outer key 1.3 from the centre. Key 9 is centred on row 1.
     */
    class ThreeThreeThreeOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeThreeThreeOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            6 to Position(1.5, 4.0),
                            5 to Position(2.5, 4.0),
                            4 to Position(3.5, 4.0),

                            2 to Position(1.5, 3.0),
                            8 to Position(2.5, 3.0),
                            3 to Position(3.5, 3.0),

                            10 to Position(1.2, 2.0),
                            7 to Position(2.5, 2.0),
                            11 to Position(3.8, 2.0),

                            9 to Position(2.5, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

    /**
     * Keys 6, 5 and 4 sit on row 4, and only keys 2 and 3 share row 3, at 2.0 and 3.0. Four keys
     * cross columns 1 to 4 on row 2, and key 9 is centred on row 1.
     */
    class ThreeTwoFourOne(playerPositions: LineupsPlayerPositions) : LineupsFormation(playerPositions) {
        companion object {
            val instance =
                ThreeTwoFourOne(
                    LineupsPlayerPositions(
                        mapOf(
                            1 to Position(2.5, 5.0),

                            6 to Position(1.5, 4.0),
                            5 to Position(2.5, 4.0),
                            4 to Position(3.5, 4.0),

                            2 to Position(2.0, 3.0),
                            3 to Position(3.0, 3.0),

                            10 to Position(1.0, 2.0),
                            7 to Position(2.0, 2.0),
                            8 to Position(3.0, 2.0),
                            11 to Position(4.0, 2.0),

                            9 to Position(2.5, 1.0)
                        ), numRows = 5, numColumns = 4
                    )
                )
        }
    }

}
