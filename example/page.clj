(load "/cynero/html")

(ns example.page
  (:refer-clojure :exclude [map meta])
  (:require [clj-template.html :refer :all]))

(println (html (head (title "clj-template"))
               (body (h1 {:class "title"} "Hello")
                     (p "Tags are functions." (br-) "Attributes are maps."))))
