/*
 * String-in, string-out arithmetic and formatting helpers for amounts, weights, head counts and
 * display numbers. Most methods parse text with Double.parseDouble or BigDecimal, compute, and
 * format the result back through formatNum, formatNuma or formatNums. Those three use
 * DecimalFormat, whose default rounding is half-even. Only some methods map null or empty input to
 * zero; others parse directly and throw on null or non-numeric text. changeWeight,
 * ChangeWeightUnit, UnitThreeDigit and changeNumber are instance methods; the rest are static and
 * share no state.
 */
package com.android.xinyunqilianmeng.helper.utils;

import com.base.library.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyMathUtil {

    /*
     * 两数相加
     */
    public static String add(String value1, String value2) {
        // Null or empty operands count as "0". The BigDecimal sum prints with no decimals when
        // neither operand has a dot, otherwise with one decimal, half-even: "1.25" plus "1" is
        // 2.25, giving "2.2". Non-numeric text throws NumberFormatException.
        if(value1==null||("").equals(value1)){
            value1="0";
        }
        if(value2==null||("").equals(value2)){
            value2="0";
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);

        bd1 = bd1.add(bd2);
        if(!value1.contains(".")&&!value2.contains(".")){
            return new DecimalFormat("##0").format(bd1.intValue())
                    .toString();
        }else{
            return new DecimalFormat("##0.0").format(bd1.doubleValue())
                    .toString();
        }

    }
    /*
    two num add
     */
    public static String add(String value1, String value2,boolean isNotFloat) {
        // A true flag truncates both operands to int through addInt; false adds them as doubles to
        // one decimal through addDouble.
        String mathValue="0";
       if(isNotFloat){
           mathValue=addInt(value1,value2);
       }else{
           mathValue=addDouble(value1,value2);
       }
        return  mathValue;
    }
    /*
    two num sub
     */
    public static String sub(String value1, String value2,boolean isNotFloat) {
        // Uses the same dispatch. subDouble returns the absolute difference while subInt keeps the
        // sign, so "2" and "5" give "3.0" or "-3".
        String mathValue="0";
        if(isNotFloat){
            mathValue=subInt(value1,value2);
        }else{
            mathValue=subDouble(value1,value2);
        }
        return  mathValue;
    }

    public static String addDouble(String value1, String value2){
        double valued1=0.0;
        double valued2=0.0;
        // Null or empty counts as 0.0. Text that fails to parse is caught and also leaves 0.0. The
        // sum is rounded to one decimal: "1.26" and "abc" give "1.3".
        if(value1==null||value1.equals("")){
            value1="0.0";
        }
        try{
            valued1=Double.parseDouble(value1);
        }catch (Exception e){
        }
        if(value2==null||value2.equals("")){
            value2="0.0";
        }
        try{
            valued2=Double.parseDouble(value2);
        }catch (Exception e){
        }
        MyMathUtil m = new MyMathUtil();
        return m.formatNum(valued1+valued2+"");
    }

    public static String subDouble(String value1,String value2){
        // There is no null check here. Math.abs makes argument order irrelevant: "1" and "3.5"
        // give "2.5".
        double valued1=Double.parseDouble(value1);
        double valued2=Double.parseDouble(value2);
        MyMathUtil m = new MyMathUtil();
        return m.formatNum(Math.abs(valued1-valued2)+"");
    }

    public static String subInt(String value1,String value2){
        // Each operand is truncated to int before subtracting: "5.9" minus "2.9" is 5 - 2, giving
        // "3".
        return Double.valueOf(value1).intValue()-Double.valueOf(value2).intValue()+"";
    }

    public static String addInt(String value1,String value2){
        // Each operand is truncated before adding: "1.7" plus "2.6" gives "3", not 4.
        return Double.valueOf(value1).intValue()+Double.valueOf(value2).intValue()+"";
    }
    /**
     * 斤数 千克数 处理几百克就行
     *
     * @param changeWeight 改的克数
     * @param maxWeight    1 加  2 减
     * @return
     */

    public double changeWeight(double changeWeight, final int maxWeight) {
        // Steps the fractional part by 0.1 within the current whole number. With maxWeight 1, a
        // non-zero fraction rises by 0.1, capped at the next integer. With maxWeight 2, it falls
        // by 0.1, floored at the integer. So 2.3 with 1 gives about 2.4, and 2.05 with 2 gives
        // 1.95, which is below 2, so 2. Whole numbers, negatives (whose fraction comes out
        // negative) and any other maxWeight are returned unchanged.
        int intPart = (int) changeWeight; //获取整数整数
        double xiaoshu = (changeWeight * 10 - intPart * 10) / 10;

        int intPartNextDot1 = intPart + 1;

        if (xiaoshu > 0) {
            if (maxWeight == 1) {
                //加的小数范围
                double temp = intPart + (xiaoshu + 0.1);
                if (temp <= intPartNextDot1) {
                    changeWeight = temp;
                } else {
                    changeWeight = intPartNextDot1;
                }
            } else if (maxWeight == 2) {
                //减的小数范围
                double temp = xiaoshu - 0.1 + intPart;
                if (temp >= intPart) {
                    changeWeight = temp;
                } else {
                    changeWeight = intPart;
                }
            }
        }
        return changeWeight;
    }

    /**
     * 转换成几斤
     *
     * @param weight
     * @return
     */
    public String ChangeWeightUnit(String weight) {
        // Divides by 500 and keeps one decimal: "750" gives "1.5". UnitThreeDigit does the same
        // with three decimals, so "1234" gives "2.468".
        double w = Double.parseDouble(weight) / 500;
        return new DecimalFormat("##0.0").format(w).toString();

    }

    /**
     * 转换成几斤
     *
     * @param weight
     * @return
     */
    public String UnitThreeDigit(String weight) {
        double w = Double.parseDouble(weight) / 500;
        return new DecimalFormat("##0.000").format(w).toString();

    }

    /**
     * 抢单的时候默认的金额
     *
     * @param orderprice
     * @param count
     * @return
     */
    public static double setDefult(String orderprice, String count, long deposit) {
        // Takes 80% of the price per head, floors it, and keeps the result below deposit. Price
        // "100", count "3" and deposit 50 give floor(26.67) = 26; deposit 20 gives 19. With a
        // positive price, a count of "0" gives Infinity, which is at least deposit, so deposit - 1
        // is returned.
        double hbcount = Double.parseDouble(orderprice);
        int topeo = Integer.parseInt(count);
        double permoney = Math.floor(hbcount * 0.8 / topeo);
        if (permoney >= deposit) {
            return deposit - 1;
        } else {
            return permoney;
        }

    }

    /**
     * 验货 抢单之后要剩余的金额
     *
     * @param orderprice
     * @param count
     * @param hasrob
     * @return
     */
    public static double setFialAmount(double orderprice, String count, String hasrob) {
        // Spreads what remains after hasrob over count heads, rounded to two decimals by
        // formatNums and parsed back: 100, "3", "10" gives 90 / 3 = 30.0.
        int topeo = Integer.parseInt(count);
        double first = orderprice - Double.parseDouble(hasrob);
        return Double.parseDouble(formatNums(first / topeo + ""));
    }

    /**
     * @Title: isNumber
     * @Description: 判断是否是浮点
     */
    public static boolean isNumber2(String value) {
        // The whole string must be digits, a dot, then digits. "3.5" matches; "3", ".5", "3." and
        // "-1.5" do not; null throws.
        return value.matches("\\d+\\.\\d+$");
    }

    /**
     * @param @param d
     * @param @return 设定文件
     * @return String 返回类型
     * @throws
     * @Title: formatNum
     * @Description: 保留一位小数
     */
    public static String formatNum(String d) {
        // Null or empty gives "0.0". Otherwise the value is rounded half-even to one decimal:
        // "2.25" gives "2.2" and "2.75" gives "2.8".
        if (d == null || d.equals("")) {
            return "0.0";
        }
        return new DecimalFormat("##0.0").format(Double.parseDouble(d))
                .toString();
    }

    /**
     * @param @param d
     * @return String 返回类型
     * @throws
     * @Title: formatNum
     * @Description: 省略小数位
     */
    public static String formatNuma(String d) {
        // Rounds half-even to a whole number: "3.5" gives "4" and "2.5" gives "2". Null or empty
        // still returns "0.0".
        if (d == null || d.equals("")) {
            return "0.0";
        }
        return new DecimalFormat("##0").format(Double.parseDouble(d))
                .toString();
    }

    /**
     * @param @param d
     * @param @return 设定文件
     * @return String 返回类型
     * @throws
     * @Title: formatNum
     * @Description: 保留2位小数
     */
    public static String formatNums(String d) {
        if (d == null || d.equals("")) {
            return "0.00";
        }
        return new DecimalFormat("##0.00").format(Double.parseDouble(d))
                .toString();
    }

    /**
     * 字符串转换00小时
     *
     * @param s
     * @return
     */
    public static String formatNum(int s) {
        // Pads to at least two digits: 5 gives "05", while 123 stays "123".
        return new DecimalFormat("##00").format(s);
    }

    /*
     * (non-Javadoc) 判断是否满足红包信息规则
     *
     * @param totalMoney 总金额 总人数del
     */
    public static boolean caculeNumber(String totalMoney, String people) {
        // True only when the average per person is strictly above 200: "1000" over "4" is 250, so
        // true, while exactly 200 is false. With a positive total, a count of "0" gives Infinity,
        // which is true.
        if (totalMoney == null || totalMoney.isEmpty() || people == null || people.isEmpty()) {
            return false;
        }
        // 平均数
        double avg = Double.parseDouble(totalMoney) / Double.parseDouble(people);
        if (avg > 200) {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc) 判断是否满足红包信息规则
     *
     * @param totalMoney 总金额 总人数
     */
    public static boolean caculeMiaoshaSingleAmount(String singleAmount, String people) {
        // True when singleAmount / people is strictly below 5: "12" over "3" is 4, true; "15" over
        // "3" is 5, false.
        Boolean result = false;
        if (singleAmount == null || singleAmount.isEmpty() || people == null || people.isEmpty()) {
            result = false;
        } else {

            double avg = Double.parseDouble(singleAmount) / Double.parseDouble(people);
            if (avg < 5) {
                result = true;

            } else
                result = false;
        }
        return result;
    }

    /**
     * 判断单个金额是否小于总金额的1/5
     *
     * @param sigleAmount 单个金额
     * @param totalAmount 总金额
     * @return
     */
    public static boolean caculeNumberIsMin(String sigleAmount, String totalAmount) {
        // The test is strict: "15" of "100" is 0.15, true, while "20" of "100" is exactly 0.2,
        // false.
        Boolean result = false;
        if (sigleAmount == null || sigleAmount.isEmpty() || totalAmount == null || totalAmount.isEmpty()) {
            result = false;
        } else {
            double avg = Double.parseDouble(sigleAmount) / Double.parseDouble(totalAmount);
            if (avg < 0.2) {
                result = true;
            } else
                result = false;
        }
        return result;
    }

    /**
     * 计算当前红包的值 2位小数
     *
     * @param totalMoney
     * @param people
     * @return
     */
    public static String caculatePacketAmount(String totalMoney, String people) {
        // "10" over "3" is 3.333…, giving "3.33".
        if (totalMoney == null || totalMoney.isEmpty() || people == null || people.isEmpty()) {
            return "0.00";
        }
        // 平均数
        double avg = Double.parseDouble(totalMoney) / Double.parseDouble(people);
        return formatNums(avg + "");
    }

    /**
     * 计算秒杀当前的金额 2位小数
     *
     * @param singleAmount
     * @param people
     * @return
     */
    public static String caculateMiaoKillAmount(String type, String singleAmount, String people) {
        // The checks run in order. A missing singleAmount gives "0.00" first. A missing people
        // count, or any type other than "3", returns singleAmount as passed, not reformatted. Only
        // type "3" multiplies: "2.5" times "4" gives "10.00".
        if (singleAmount == null || singleAmount.isEmpty()) {
            return "0.00";
        }

        if (people == null || people.isEmpty()) {
            return singleAmount;
        }

        if (!"3".equals(type)) {
            return singleAmount;
        }

        double avg = Double.parseDouble(singleAmount) * Double.parseDouble(people);
        return formatNums(avg + "");
    }

    /**
     * 判断三次的值是否稳定（相邻两次相差小于0.02）
     *
     * @param avg
     * @param avg2
     * @return
     */
    public static boolean isWeightStable(String avg, String avg2, String avg3) {
        // Only adjacent pairs are compared, each strictly inside ±0.02. So "1.00", "1.015", "1.03"
        // passes even though the ends differ by 0.03.
        boolean result = false;
        double first = Double.parseDouble(avg);
        double second = Double.parseDouble(avg2);
        double third = Double.parseDouble(avg3);
        double diff1 = first - second;
        double diff2 = second - third;
        if (diff1 < 0.02 && diff1 > -0.02 && diff2 < 0.02 && diff2 > -0.02) {
            result = true;
        }
        return result;
    }

    /**
     * 如果前3次的平均体积 密度小数点 大于5 那么尽量往最大值
     *
     * @return
     */
    public static String weight(String value, String value2, String value3) {
        // Multiplying by 100 and rounding moves the second decimal into the last digit, and % 10
        // extracts it. If any value's second decimal is 5 or more, the largest value is returned,
        // else the smallest. For "1.23", "1.27", "1.21", the 7 counts, so the result is "1.27".
        // Negative values give a remainder of 0 or below and never count.
        int accout = 0;
        double first = Math.round(Double.parseDouble(value) * 100);
        double mod = first % 10;
        if (mod >= 5) {
            accout++;
        }
        first = Math.round(Double.parseDouble(value2) * 100);
        mod = first % 10;
        if (mod >= 5) {
            accout++;
        }
        first = Math.round(Double.parseDouble(value3) * 100);
        mod = first % 10;
        if (mod >= 5) {
            accout++;
        }
        if (accout > 0) {
            return maxWeight(value, value2, value3);
        } else {
            return minWeight(value, value2, value3);
        }
    }

    /*
    处理数字***转换为**+
     */
    public static String formatNum(String number, Boolean isSpecial) {
        // Input rejected by StringUtils.isNumeric gives "0", and a null isSpecial counts as false.
        // With isSpecial set, 1000 or more becomes "999+" and smaller values return unchanged.
        StringBuffer buffer = new StringBuffer();
        if (!StringUtils.isNumeric(number)) return "0";
        if (isSpecial == null) {
            isSpecial = false;
        }
        BigDecimal thousand = new BigDecimal("1000");
        BigDecimal thousandPlus = new BigDecimal("10000");
        BigDecimal tenthousandPlus = new BigDecimal("100000000");
        BigDecimal num = new BigDecimal(number);
        String resultNum = "";
        String unitStr = "";
        if (isSpecial) {
            if (num.compareTo(thousand) == 0 || num.compareTo(thousand) == 1) {
                return "999+";
            } else {
                return number;
            }
        }
        // Values under 10000 pass through as they are. From 10000 the value is divided by 10000
        // with 万; from 100000000 it is divided by 100000000 with 亿. Dividing by a power of ten
        // always terminates, so divide without a scale cannot throw.
        if (num.compareTo(thousandPlus) == -1) {//小于10000
            BigDecimal res = num;
            resultNum = res.toString();
        } else if ((num.compareTo(thousandPlus) == 0 || num.compareTo(thousandPlus) == 1) && num.compareTo(tenthousandPlus) == -1) {
            //大于等于万,小于亿
            BigDecimal res = num.divide(thousandPlus);
            resultNum = res.toString();
            unitStr = "万";
        } else if (num.compareTo(tenthousandPlus) == 0 || num.compareTo(tenthousandPlus) == 1) {
            //大于等于亿
            BigDecimal res = num.divide(tenthousandPlus);
            resultNum = res.toString();
            unitStr = "亿";
        }
        // Keeps at most one decimal digit, by truncation, and drops it when it is 0. "123456"
        // gives 12.3456, shown as "12.3万"; "1999999" gives "199.9万", not rounded up; "100500"
        // gives 10.05, shown as "10万".
        if (!"".equals(resultNum)) {
            int dianIndex = resultNum.indexOf(".");
            if (dianIndex == -1) {
                buffer.append(resultNum);
                buffer.append(unitStr);
            } else {
                int decimalIsZeroIndex = dianIndex + 1;
                String decimalIsZero = resultNum.substring(decimalIsZeroIndex, decimalIsZeroIndex + 1);
                if (!decimalIsZero.equals("0")) {
                    buffer.append(resultNum.substring(0, decimalIsZeroIndex + 1));
                    buffer.append(unitStr);
                } else {
                    buffer.append(resultNum.substring(0, dianIndex));
                    buffer.append(unitStr);
                }
            }
        }
        if (buffer.length() == 0) {
            return "0";
        } else {
            return buffer.toString();
        }

    }

    /**
     * 求最大的那个
     *
     * @param value
     * @param value2
     * @param value3
     * @return
     */
    public static String maxWeight(String value, String value2, String value3) {
        // Returns the original string of the largest value. A tie between the first two picks
        // value2, and value3 wins only when strictly larger, so "2", "2", "1" returns value2.
        // minWeight mirrors this rule.
        double first = Double.parseDouble(value);
        double second = Double.parseDouble(value2);
        double third = Double.parseDouble(value3);
        String result = value;
        double max = first;
        if (!(first > second)) {
            result = value2;
            max = second;
        }
        if (third > max) {
            result = value3;
        }
        return result;
    }

    /**
     * 求最小的那个
     *
     * @param value
     * @param value2
     * @param value3
     * @return
     */
    public static String minWeight(String value, String value2, String value3) {
        double first = Double.parseDouble(value);
        double second = Double.parseDouble(value2);
        double third = Double.parseDouble(value3);
        String result = value;
        double min = first;
        if (!(first < second)) {
            result = value2;
            min = second;
        }
        if (third < min) {
            result = value3;
        }
        return result;
    }

    public static String formatInt(String num) {
        // Integer.parseInt rejects decimals, so "3.5" throws NumberFormatException, while "007"
        // comes back as "7".
        if (num == null || num.equals("")) {
            return "0";
        }

        return new DecimalFormat("##0").format(Integer.parseInt(num))
                .toString();
    }

    /**
     * 浮点 还是 int
     *
     * @return
     */
    public static String format(String value, boolean isFloat) {
        // A true flag truncates to an integer ("3.9" gives "3"). False rounds to one decimal
        // through formatNum ("3.96" gives "4.0").
        String result = "";
        if (isFloat) {
            result = Double.valueOf(value).intValue() + "";
        } else {
            MyMathUtil m = new MyMathUtil();
            result = m.formatNum(value);
        }
        return result;


    }

    /**
     * 负数 返回0
     *
     * @param money
     * @return
     */
    public static String negativeTo0(String money) {
        // Non-negative input returns exactly as passed. "-0.0" parses to negative zero, which is
        // not below 0, so it also returns unchanged.
        Double moneyd = Double.parseDouble(money);
        if (moneyd < 0) {
            return "0";
        } else {
            return money;
        }
    }

    /**
     * v大于max  或者小于 min  true
     *
     * @param v   比较的人数
     * @param max 最大的人数
     * @param min 最小的人数
     * @return
     */
    public static boolean isBetween(String v, String min, String max) {
        // True when v lies outside [min, max]; false inside, bounds included. Arguments go v, min,
        // max: "5", "1", "10" gives false, and "11" gives true.
        boolean result = true;
        double vb = Double.parseDouble(v);
        double minb = Double.parseDouble(min);
        double maxb = Double.parseDouble(max);
        if ((vb > maxb) || vb < minb) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 浮点型 字符串转换double
     *
     * @param money
     * @return
     */
    public static Double getDoubleValues(String money){
        Double money_double=0.0;
        money_double=Double.parseDouble(money);
        return money_double;
    }


    //向下截取1位小数
    public static String calculateProfit(final double f) {
        // Floors to one decimal rather than rounding: 2.37 gives "2.3", and -2.31 gives "-2.4"
        // because floor moves toward negative infinity.
        double res = Math.floor(1.0 * f * 10) / 10;
        return Double.toString(res);
    }

     public static String calculateNumber(String num) {
        BigDecimal b = new BigDecimal(num);
        // BigDecimal reads the text exactly and rounds half away from zero: "2.5" gives "3" and
        // "-2.5" gives "-3".
        return  b.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        // Trims only when a dot appears after the first character, so "100" keeps its zeros.
        // "12.500" gives "12.5", "12.000" gives "12", and ".50" is left as it is.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 按比例分
     * @param list
     * @param
     * @return
     */
    public static List<String> geometricResolution(List<String> list, String money) {
        /**
         * 总钱数
         */
        Double total = getDoubleValues(money);

        // Splits money in proportion to the list's weights. Each share is weight / numTotal *
        // total, floored to one decimal by calculateProfit, and a zero share is raised to 0.1.
        // Whatever the flooring leaves over is added to the last share. An empty list comes back
        // empty.
        Double numTotal = 0.0;

        List<String> l = new ArrayList<>();
        Double orgin;
        Double target;

        Double intPart;
        Double res;

        orgin = 0.0;
        target = 0.0;
        for (int i = 0; i < list.size(); i++) {
            intPart =  getDoubleValues(list.get(i));
            numTotal = numTotal + intPart;
        }

        // Weights "1", "1", "1" with "10" floor to 3.3 each, leaving a remainder of 0.1, so the
        // result is 3.3, 3.3, 3.4. The 0.1 minimum can push the sum past total: weights 1, 1, 1000
        // with "1" give 0.1, 0.1, 0.9, so the last share drops to 0.8.
        for (int i = 0; i < list.size(); i++) {
            orgin = getDoubleValues(list.get(i)) / numTotal * total;
            String s = calculateProfit(orgin);
            if (Double.parseDouble(s)==0.0){
                s ="0.1";
            }
            l.add(s);
        }

        for (int i = 0; i < l.size(); i++) {
            res = getDoubleValues(l.get(i));
            target = target + res;
        }

        double yushu;
        yushu = total - target;
        // Locale.US keeps "." as the separator, so parseDouble accepts the two-decimal remainder.
        yushu= Double.parseDouble(String.format(Locale.US, "%.2f",yushu));
        if (l.size()>0){
            Double lastNum = getDoubleValues(l.get(l.size()-1));
            // Adds through BigDecimal, working on the decimal forms of both doubles, before
            // converting back.
            Double lastres = BigDecimal.valueOf(lastNum).add(BigDecimal.valueOf(yushu)).doubleValue();
            for (int i = 0; i < l.size(); i++) {
                if (i == l.size()-1) {
                    l.set(i,lastres.toString());
                }
            }
        }
        return l;
    }

    public static String getPrettyNumber(String number) {
        // Removes trailing zeros and prints without an exponent: "12.50" gives "12.5" and "100"
        // stays "100", not "1E+2". A result spelled "0.0" becomes "0".
        return  BigDecimal.valueOf(Double.parseDouble(number)).stripTrailingZeros().toPlainString().equals("0.0")?"0":BigDecimal.valueOf(Double.parseDouble(number)).stripTrailingZeros().toPlainString();
    }
      /**
     * XX 人数改变
     * @param peopleNum 加人或者减人
     * @param type   1加  2减
     * @return
     */
    public int changeNumber(int peopleNum, final int type) {

        // Type 1 adds one to a count of 0 or more, and type 2 removes one from a positive count.
        // Every other case returns 0, including type 2 at 0, a negative count under type 1, and an
        // unknown type.
        int res = 0;
        if (type == 1) {
            if (peopleNum>=0){
                res=peopleNum+1;
            }
        }else if (type ==2){
            if (peopleNum>0){
                res=peopleNum-1;
            }
        }
        return res;
    }


}
