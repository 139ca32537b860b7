package androidx.lifecycle.track;

import java.security.SecureRandom;

/**
 * Random strings drawn from a shared SecureRandom.
 */
public class RandomUtils {
    public static SecureRandom random = new SecureRandom();

    /**
     * 随机数字
     *
     * @param count
     * @return
     */
    public static String randomDigits(int count) {
        StringBuilder sbf = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sbf.append(Integer.toString(random.nextInt(10)));
        }
        return sbf.toString();
    }

    /**
     * Each character is a letter or a digit with equal chance. Each digit therefore has
     * probability 1/20 and each letter 1/104, so the output is not uniform over the 62 symbols.
     */
    public static String randomAlphanumeric(int count) {
        StringBuilder sbf = new StringBuilder();
        for (int i = 0; i < count; i++) {
            boolean isAlpha = random.nextInt(2) % 2 == 0; // 输出字母还是数字
            if (isAlpha) { // 字母
                // 65 and 97 are the codes of 'A' and 'a'; adding 0 to 25 covers one alphabet.
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97; // 取得大写字母还是小写字母
                sbf.append((char) (choice + random.nextInt(26)));
            } else { // 数字
                sbf.append(Integer.toString(random.nextInt(10)));
            }
        }
        return sbf.toString();
    }

    public static void main(String[] args) {
        System.out.println(randomAlphanumeric(5));
    }
}
